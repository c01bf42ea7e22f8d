/*
 * Adds nothing to BaseAdConfig; it only makes the inherited fields instantiable.
 */
package com.talvidex.lib_ad.ad.csj;

import com.talvidex.lib_ad.ad.BaseAdConfig;

public class AdConfigCsj extends BaseAdConfig {
}
