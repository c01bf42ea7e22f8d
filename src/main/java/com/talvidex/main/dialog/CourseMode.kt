/*
 * Declares three fixed course modes, whose ordinals follow their declaration order.
 */
package com.talvidex.main.dialog

enum class CourseMode {
    LEARN,
    MULTI_SCREEN,
    PRACTICE,
}
