package cn.dradaria.security.harassintercept.ui;

import cn.dradaria.security.common.tab.CommonTabHost;

/**
 * Activity that holds tab fragments for harass intercept.
 */
public class HarassInterceptActivity extends CommonTabHost {

}
