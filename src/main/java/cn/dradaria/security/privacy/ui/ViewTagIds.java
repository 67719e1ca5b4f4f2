package cn.dradaria.security.privacy.ui;

/**
 * Keys of the tags that list rows carry, taken from R.id like ViewIds.
 */
public final class ViewTagIds {
	public static final int holder = R.id.holder;
	public static final int item = R.id.item;
}
