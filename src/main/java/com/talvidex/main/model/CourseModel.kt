/*
 * A view model that loads the course list and resolves course videos to local files, publishing
 * both through LiveData from IO coroutines. getCourseBaseList reads the list from MMKV unless
 * forced; otherwise it fetches the config over HTTP through fetchConfigData. When no list is
 * stored or the remote version is newer, it saves the version, root URL and list, deletes every
 * plain file in filesDir, and refills the shared courseBaseListStatic. getLocalVideoUrl maps a
 * remote URL to an MD5-named file in filesDir and downloads it with downloadVideo when absent.
 * Each load path also updates the shared configUrl.
 */
package com.talvidex.main.model

import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.talvidex.main.TopApplication
import com.talvidex.main.bean.CourseBase
import com.talvidex.main.bean.CourseContent
import com.talvidex.main.bean.KEY_BASE_COURSE_URL
import com.talvidex.main.bean.KEY_COURSE_BASE_CONTENT
import com.talvidex.main.bean.KEY_COURSE_VERSION
import com.talvidex.main.bean.configUrl
import com.talvidex.main.bean.courseBaseUrl
import com.talvidex.user.base.model.BaseViewModel
import com.talvidex.user.utils.LogUtils
import com.tencent.mmkv.MMKV

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CourseModel : BaseViewModel() {

    /**
     * Posted from background threads; an empty list means the network fetch failed and nothing was
     * cached.
     */
    val courseBaseList = MutableLiveData<List<CourseBase>>()
    /**
     * Receives the absolute path of the cached video, or an empty string when lookup or download
     * failed.
     */
    val localVideoUrl = MutableLiveData<String>()

    /**
     * Hex digest of the string's UTF-8 bytes; %02x formats each Byte as unsigned, so -1 becomes
     * "ff" and the result is always 32 lowercase characters.
     */
    private fun String.md5(): String {
        val md5 = MessageDigest.getInstance("MD5")
        val digest = md5.digest(this.toByteArray())
        return digest.fold("") { str, it -> str + String.format("%02x", it) }
    }

    fun deleteBadVideo(path: String) {
        launch {
            val file = File(path)
            // A missing file is ignored.
            if (file.exists()) {
                file.delete()
            }
        }
    }

    fun getLocalVideoUrl(remoteUrl: String) {
        launch (Dispatchers.IO) {
            try {
                // The full URL is hashed, so the same URL always maps to the same file, while URLs
                // differing only in query string get separate files.
                val md5FileName = remoteUrl.md5() + ".mp4"
                val localDir = TopApplication.application.filesDir
                val localFile = File(localDir, md5FileName)

                // Existence is the only test here; the file's length is not compared again.
                if (localFile.exists()) {
                    // If the file exists, return its path
                    localVideoUrl.postValue(localFile.absolutePath)
                } else {
                    // If the file doesn't exist, download it
                    val isDownloaded = downloadVideo(remoteUrl, localFile)
                    if (isDownloaded) {
                        localVideoUrl.postValue(localFile.absolutePath)
                    } else {
                        // A partial file would be taken as a good video on the next call.
                        localFile.delete()
                        localVideoUrl.postValue("")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Posting an empty string on any exception means observers always get an answer.
                localVideoUrl.postValue("")
            }
        }

    }

    /**
     * Returns true only for a 200 response whose byte count equals Content-Length. When no length
     * is sent, contentLength is -1 and the result is false. For example, 5000000 announced and
     * 4999000 read gives false, and the caller deletes the file.
     */
    private fun downloadVideo(remoteUrl: String, localFile: File): Boolean {
        var connection: HttpURLConnection? = null
        return try {
            val url = URL(remoteUrl)
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()

            val responseCode = connection.responseCode
            // This returns before the output file is opened, so no file is created; the finally
            // block still disconnects.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                LogUtils.e("DownloadVideo", "HTTP error code: $responseCode , remote url: $remoteUrl")
                return false
            }

            val fileLength = connection.contentLength.toLong()
            LogUtils.d("DownloadVideo", "Content length: $fileLength")
            val input: InputStream = connection.inputStream

            val bufferSize = 8192
            val buffer = ByteArray(bufferSize)
            var bytesRead: Int
            var totalBytesRead = 0L
            // Both streams close even if read throws, and FileOutputStream truncates any existing
            // file at that path.
            input.use { inputStream ->
                FileOutputStream(localFile).use { outputStream ->
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead
                    }
                }
            }

            LogUtils.d("DownloadVideo", "Downloaded bytes: $totalBytesRead")
            // check file Length
            totalBytesRead == fileLength
        } catch (e: Exception) {
            LogUtils.e("DownloadVideo", "Download error: ${e.message}")
            e.printStackTrace()
            false
        } finally {
            connection?.disconnect()
        }
    }

    /**
     * delete all files in the local files directory (the video cache)
     */
    internal fun deleteVideoCache() {
        val localDir = TopApplication.application.filesDir
        // listFiles gives null for an unreadable directory, and then nothing is deleted;
        // subdirectories are kept, but every plain file goes, not only videos.
        localDir.listFiles()?.forEach {
            if (it.isFile) {
                it.delete()
            }
        }
    }

    fun getCourseBaseList(forceFetch: Boolean = false) {
        launch (Dispatchers.IO) {
            if (!forceFetch) {
                // Try to get data from MMKV first
                val mmkvData =
                    MMKV.defaultMMKV().getString(KEY_COURSE_BASE_CONTENT, "")
                // An empty stored string falls through to the network even when forceFetch is
                // false.
                if (!mmkvData.isNullOrEmpty()) {
                    val cachedData = JSON.parseArray(mmkvData, CourseBase::class.java)
                    courseBaseList.postValue(cachedData)
                    // get base course url from MMKV
                    configUrl = MMKV.defaultMMKV().getString(KEY_BASE_COURSE_URL, configUrl).toString()
                    return@launch
                }
            }

            // If forceFetch is true or MMKV data is empty, fetch from network; a failed fetch
            // (no network, an error status) gives null and so an empty list
            val data = try { fetchConfigData() } catch (e: Exception) { null }
            if (data != null) {
                val courseContent = JSON.parseObject(data, CourseContent::class.java)
                val localVersion: Int = MMKV.defaultMMKV().getInt(KEY_COURSE_VERSION, 0)
                val listStr =
                    MMKV.defaultMMKV().getString(KEY_COURSE_BASE_CONTENT, "")
                // The stored version defaults to 0. A stored 3 with a remote 4 takes this branch;
                // a stored 4 with a remote 4 and a saved list takes the cached branch.
                if (listStr.isNullOrEmpty() || localVersion < courseContent.version) {
                    // Save to MMKV
                    MMKV.defaultMMKV().putInt(KEY_COURSE_VERSION, courseContent.version)
                    // delete courseContent  video local cache
                    deleteVideoCache()

                    MMKV.defaultMMKV().putString(KEY_BASE_COURSE_URL, courseContent.rootUrl)
                    val courseBaseList = courseContent.courseList
                    // Kept in step with the saved root URL so getPicFullUrl builds against the new
                    // base.
                    configUrl = courseContent.rootUrl
                    MMKV.defaultMMKV().putString(
                        KEY_COURSE_BASE_CONTENT,
                        JSON.toJSONString(courseBaseList)
                    )
                    this@CourseModel.courseBaseList.postValue(courseBaseList)
                    // Only this branch refills the shared list; the cached branches leave it to
                    // getCourseFromCache.
                    courseBaseListStatic.clear()
                    courseBaseListStatic.addAll(courseBaseList)
                } else if (!listStr.isNullOrEmpty()) {
                    // If the local version is not older, still provide the cached data
                    val cachedData = JSON.parseArray(listStr, CourseBase::class.java)
                    this@CourseModel.courseBaseList.postValue(cachedData)
                    // get base course url from MMKV
                    configUrl = MMKV.defaultMMKV().getString(KEY_BASE_COURSE_URL, configUrl).toString()
                }
            } else {
                // Reached when fetchConfigData threw, for example on no network or an error
                // status.
                courseBaseList.postValue(emptyList())
            }

        }
    }


    /**
     * Returns the shared list itself once it is filled, so callers' changes reach
     * courseBaseListStatic. The first load from MMKV returns a separate parsed list that has been
     * copied into it.
     */
    fun getCourseFromCache(): MutableList<CourseBase> {
        if (courseBaseListStatic.isNotEmpty()) {
            return courseBaseListStatic
        }
        val listStr = MMKV.defaultMMKV().getString(KEY_COURSE_BASE_CONTENT, "")
        if (!listStr.isNullOrEmpty()) {
            val cachedData = JSON.parseArray(listStr, CourseBase::class.java)
            courseBaseListStatic.clear()
            courseBaseListStatic.addAll(cachedData)
            return cachedData
        }
        return mutableListOf()
    }

    /**
     * Throws on connection failure or an error status, since reading inputStream then raises an
     * IOException; getCourseBaseList catches this. Every line gets a trailing newline.
     */
    internal fun fetchConfigData(): String {
        val url = URL(courseBaseUrl)
        (url.openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            return BufferedReader(InputStreamReader(inputStream)).use { reader ->
                buildString {
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        append(line).append('\n')
                    }
                }
            }
        }
    }

}
