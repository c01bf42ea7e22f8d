/*
 * Defines the analytics event ids the app reports, with one no-argument wrapper per id, so a
 * screen records an event with a single call such as EventUtils.cubePageVip(). Every wrapper
 * passes its fixed string to onEvent, which is the only place that calls the Umeng MobclickAgent.
 * onEvent first checks AppConfigUtils.userModuleEnabled(), so every wrapper does nothing while
 * that returns false. The object holds no mutable state: the ids are read-only strings, and the
 * calls need no order.
 */
package com.talvidex.user.umeng

import com.talvidex.user.MyApplication
import com.talvidex.user.utils.AppConfigUtils
import com.umeng.analytics.MobclickAgent

/**
 * As a Kotlin object, these ids and wrappers form a single instance reached statically. The string
 * values, not the val names, are what the analytics service receives. Renaming a val keeps reports
 * the same, while editing a literal makes the event report under a different id.
 */
object EventUtils {
    // 事件点击池
    val PetCubeClick = "pet_cube_click"
    /**
     * These older ids have neither the cube_ prefix nor the _new suffix. The wrappers at the end
     * of the object use them, and they count apart from the newer page and button events.
     */
    val FunnyCubeClick = "funny_cube_click"
    val MainFirst = "cube_main_first"
    val SudokuClick = "sudoku_click"
    val BannerClick = "banner_click"
    val PayClick = "pay_click"
    val VipPage = "vip_page"
    val PaySuccess = "pay_success"
    val BtnCourseVideo = "btn_course_video"
    val BtnCourseArt = "btn_course_art"
    val BtnVideoCube = "btn_video_cube"
    val PlayVideo = "play_video"
    val ActiveDetail = "activie_detail"

    // 新版事件
    // 启动页 cube_page_splash
    // 首页 cube_page_main
    // 快速解谜 cube_page_fast_resolve
    // 魔方教室 cube_page_school
    // 魔方监控 cube_page_monitor
    // 计时测试 cube_page_timer
    // 专业解谜 cube_btn_resolve
    // 一键还原 cube_btn_clean
    // 个人主界面 cube_page_mine
    // 开通会员 cube_btn_mine_vip
    // 头像展开 cube_btn_user_header
    // 微信登陆 cube_page_login_wx
    // 微信登陆按钮 cube_btn_login_wx
    // 手机号登陆 cube_page_login_phone
    // 手机号登陆按钮 cube_btn_login_phone
    // vip开通界面 cube_page_vip
    // 微信支付 cube_btn_pay_wx
    // 支付宝支付 cube_btn_pay_alipay
    // 第一个配置 cube_btn_product_first
    // 第二个配置 cube_btn_product_second
    // 第三个配置 cube_btn_product_third
    // 联系客服 cube_btn_mine_service
    // 意见反馈 cube_btn_mine_feedback
    val cube_page_splash = "cube_page_splash"
    /**
     * Unlike its neighbours, this id has no _new suffix and holds the same string as MainFirst. So
     * cubePageMain and entryMainFirst both report as cube_main_first.
     */
    val cube_page_main = "cube_main_first"
    /**
     * From here on, each reported id adds _new to the name given in the comment table above. For
     * example, the table's cube_page_fast_resolve is sent as cube_page_fast_resolve_new.
     */
    val cube_page_fast_resolve = "cube_page_fast_resolve_new"
    val cube_page_school = "cube_page_school_new"
    val cube_page_monitor = "cube_page_monitor_new"
    val cube_page_timer = "cube_page_timer_new"
    val cube_btn_resolve = "cube_btn_resolve_new"
    val cube_btn_clean = "cube_btn_clean_new"
    val cube_page_mine = "cube_page_mine_new"
    val cube_btn_mine_vip = "cube_btn_mine_vip_new"
    val cube_btn_user_header = "cube_btn_user_header_new"
    val cube_page_login_wx = "cube_page_login_wx_new"
    val cube_btn_login_wx = "cube_btn_login_wx_new"
    val cube_page_login_phone = "cube_page_login_phone_new"
    val cube_btn_login_phone = "cube_btn_login_phone_new"
    val cube_page_vip = "cube_page_vip_new"
    val cube_btn_pay_wx = "cube_btn_pay_wx_new"
    val cube_btn_pay_alipay = "cube_btn_pay_alipay_new"
    val cube_btn_product_first = "cube_btn_product_first_new"
    val cube_btn_product_second = "cube_btn_product_second_new"
    val cube_btn_product_third = "cube_btn_product_third_new"
    val cube_btn_mine_service = "cube_btn_mine_service_new"
    val cube_btn_mine_feedback = "cube_btn_mine_feedback_new"


    // cube_course_tab1 kol教程
    val cube_course_tab1 = "cube_course_tab1_new"
    // cube_course_tab2 基友教程
    val cube_course_tab2 = "cube_course_tab2_new"
    /**
     * The course base ids run from 0 to 7, and each has its own cubeCourseBaseN wrapper below.
     * They are declared here out of numeric order, but the wrappers are listed from 0 to 7.
     */
    val cube_course_base_0 = "cube_course_base_0_new"
    // cube_course_base_1 入门玩法
    val cube_course_base_1 = "cube_course_base_1_new"
    // cube_course_base_6 进阶玩法
    val cube_course_base_6 = "cube_course_base_6_new"
    // cube_course_base_7 魔方艺术展览
    val cube_course_base_7 = "cube_course_base_7_new"
    // cube_course_base_2 标准公式
    val cube_course_base_2 = "cube_course_base_2_new"
    // cube_course_base_3 快速公式
    val cube_course_base_3 = "cube_course_base_3_new"
    // cube_course_base_4 上级公式
    val cube_course_base_4 = "cube_course_base_4_new"
    // cube_course_base_5 OLL公式
    val cube_course_base_5 = "cube_course_base_5_new"

    /**
     * These three are reported by cubeCourseBaseJumpOk, cubeCourseBaseVipDialog and
     * cubeCourseVipOpen, in that order.
     */
    val cube_course_base_jump_ok = "cube_course_base_jump_ok_new"
    val cube_course_base_vip_dialog = "cube_course_base_vip_dialog_new"
    val cube_course_vip_open = "cube_course_vip_open_new"

    /**
     * Each course detail page id has a matching cubePageCourseDetail wrapper: Video, MultiScreen
     * and Practice.
     */
    val cube_page_course_detail_video = "cube_page_course_detail_video_new"
    val cube_page_course_detail_multi_screen = "cube_page_course_detail_multi_screen_new"
    val cube_page_course_detail_practice = "cube_page_course_detail_practice_new"

    // cube_main_menu_guide  菜单入口-新手教程
    val cube_main_menu_guide = "cube_main_menu_guide_new"
    // cube_main_menu_control  菜单入口-单片机相关操作
    val cube_main_menu_control = "cube_main_menu_control_new"
    // cube_main_menu_display  菜单入口-显示内容相关操作
    val cube_main_menu_display = "cube_main_menu_display_new"
    // cube_main_menu_camera  菜单入口-视频相关设置
    val cube_main_menu_camera = "cube_main_menu_camera_new"
    // cube_main_menu_color  菜单入口-颜色相关设置
    val cube_main_menu_color= "cube_main_menu_color_new"
    // cube_main_menu_reset  菜单入口-一键复原设置
    val cube_main_menu_reset = "cube_main_menu_reset_new"

    /**
     * Each wrapper below takes no arguments and returns Unit. The event is recorded only if the
     * gate in onEvent passes, so a caller cannot tell whether anything was sent.
     */
    fun cubePageSplash() {
        onEvent(cube_page_splash)
    }

    fun cubePageMain() {
        onEvent(cube_page_main)
    }

    fun cubePageFastResolve() {
        onEvent(cube_page_fast_resolve)
    }

    fun cubePageSchool() {
        onEvent(cube_page_school)
    }

    fun cubePageMonitor() {
        onEvent(cube_page_monitor)
    }

    fun cubePageTimer() {
        onEvent(cube_page_timer)
    }

    fun cubeBtnResolve() {
        onEvent(cube_btn_resolve)
    }

    fun cubeBtnClean() {
        onEvent(cube_btn_clean)
    }

    fun cubePageMine() {
        onEvent(cube_page_mine)
    }

    fun cubeBtnMineVip() {
        onEvent(cube_btn_mine_vip)
    }

    fun cubeBtnUserHeader() {
        onEvent(cube_btn_user_header)
    }

    fun cubePageLoginWx() {
        onEvent(cube_page_login_wx)
    }

    fun cubeBtnLoginWx() {
        onEvent(cube_btn_login_wx)
    }

    fun cubePageLoginPhone() {
        onEvent(cube_page_login_phone)
    }

    fun cubeBtnLoginPhone() {
        onEvent(cube_btn_login_phone)
    }

    fun cubePageVip() {
        onEvent(cube_page_vip)
    }

    /**
     * The two payment-method wrappers report a button tap only. They say nothing about whether the
     * payment succeeded, which paySuccess records separately.
     */
    fun cubeBtnPayWx() {
        onEvent(cube_btn_pay_wx)
    }

    fun cubeBtnPayAlipay() {
        onEvent(cube_btn_pay_alipay)
    }

    /**
     * First, second and third name product positions only. Nothing here reads which product sits
     * in each slot.
     */
    fun cubeBtnProductFirst() {
        onEvent(cube_btn_product_first)
    }

    fun cubeBtnProductSecond() {
        onEvent(cube_btn_product_second)
    }

    fun cubeBtnProductThird() {
        onEvent(cube_btn_product_third)
    }

    fun cubeBtnMineService() {
        onEvent(cube_btn_mine_service)
    }

    fun cubeBtnMineFeedback() {
        onEvent(cube_btn_mine_feedback)
    }

    fun cubeCourseTab1() {
        onEvent(cube_course_tab1)
    }

    fun cubeCourseTab2() {
        onEvent(cube_course_tab2)
    }

    fun cubeCourseBase0() {
        onEvent(cube_course_base_0)
    }

    fun cubeCourseBase1() {
        onEvent(cube_course_base_1)
    }

    fun cubeCourseBase2() {
        onEvent(cube_course_base_2)
    }

    fun cubeCourseBase3() {
        onEvent(cube_course_base_3)
    }

    fun cubeCourseBase4() {
        onEvent(cube_course_base_4)
    }

    fun cubeCourseBase5() {
        onEvent(cube_course_base_5)
    }

    fun cubeCourseBase6() {
        onEvent(cube_course_base_6)
    }

    fun cubeCourseBase7() {
        onEvent(cube_course_base_7)
    }

    fun cubeCourseBaseJumpOk() {
        onEvent(cube_course_base_jump_ok)
    }

    fun cubeCourseBaseVipDialog() {
        onEvent(cube_course_base_vip_dialog)
    }

    fun cubeCourseVipOpen() {
        onEvent(cube_course_vip_open)
    }

    fun cubePageCourseDetailVideo() {
        onEvent(cube_page_course_detail_video)
    }

    fun cubePageCourseDetailMultiScreen() {
        onEvent(cube_page_course_detail_multi_screen)
    }

    fun cubePageCourseDetailPractice() {
        onEvent(cube_page_course_detail_practice)
    }

    fun cubeMainMenuGuide() {
        onEvent(cube_main_menu_guide)
    }

    fun cubeMainMenuControl() {
        onEvent(cube_main_menu_control)
    }

    fun cubeMainMenuDisplay() {
        onEvent(cube_main_menu_display)
    }

    fun cubeMainMenuCamera() {
        onEvent(cube_main_menu_camera)
    }

    fun cubeMainMenuColor() {
        onEvent(cube_main_menu_color)
    }

    fun cubeMainMenuReset() {
        onEvent(cube_main_menu_reset)
    }


    /**
     * These wrappers, and the ones after onEvent, send the older ids declared at the top of the
     * object.
     */
    fun clickCourseVideo() {
        onEvent(BtnCourseVideo)
    }

    fun clickCourseArt() {
        onEvent(BtnCourseArt)
    }

    fun clickVideoCube() {
        onEvent(BtnVideoCube)
    }

    fun playVideo() {
        onEvent(PlayVideo)
    }

    fun activeDetail() {
        onEvent(ActiveDetail)
    }

    // 仅在用户模块开启时上报
    fun onEvent(eventId: String) {
        // The check is made on every call, so whatever userModuleEnabled returns at that moment
        // decides the outcome. When it returns false, the event is dropped, not held back for
        // later.
        if (AppConfigUtils.userModuleEnabled()) {
            // Passing the application instance instead of an Activity lets a wrapper be called
            // from any screen, or from a class with no UI, without handing over a context.
            MobclickAgent.onEvent(MyApplication.getInstance(), eventId)
        }
    }


    fun clickPetCube() {
        onEvent(PetCubeClick)
    }

    fun clickFunnyCube() {
        onEvent(FunnyCubeClick)
    }

    fun entryMainFirst() {
        onEvent(MainFirst)
    }

    fun clickSudoku() {
        onEvent(SudokuClick)
    }

    fun clickBanner() {
        onEvent(BannerClick)
    }

    /**
     * clickPay records a tap on pay, and paySuccess records a finished payment. Callers fire each
     * one on its own, so nothing here links the two events.
     */
    fun clickPay() {
        onEvent(PayClick)
    }

    fun entryVip() {
        onEvent(VipPage)
    }

    fun paySuccess() {
        onEvent(PaySuccess)
    }
}
