package cn.dradaria.security.common;

import android.content.Context;

/**
 * Hands the modules a context from whoever hosts them.
 */
public interface AppContextProvider {
	Context getContext();
}
