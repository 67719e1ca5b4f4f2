/*
 * Contract for call handlers: getType returns the factory's type number, and handle reacts to one
 * phone-state intent.
 */
package cn.dradaria.security.harassintercept.strategy;

import android.content.Context;
import android.content.Intent;

/**
 * 来电拦截策略：根据来电状态决定是否挂断并记录来电
 */

public interface InterceptStrategy {
	
	public int getType();
	public void handle(Context context, Intent intent);

}
