/*
 * Lists popup menu entries, each with a lowercase string value. Color's value is palette.
 */
package com.talvidex.main.bean

enum class PopMenuData(val value: String) {
    Book("book"),
    Control("control"),
    Appear("appear"),
    Camera("camera"),
    Color("palette"),
    Reset("reset")
}
