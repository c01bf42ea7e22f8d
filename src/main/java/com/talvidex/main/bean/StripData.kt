/*
 * StripData declares no properties, constructor parameters or methods at all.
 */
package com.talvidex.main.bean

class StripData
