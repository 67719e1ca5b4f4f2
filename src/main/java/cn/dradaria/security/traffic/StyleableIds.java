/*
 * Holds groups of attribute ids as int arrays, one array per named view or style. The int
 * constants give each attribute's position inside the array that shares their prefix, so an
 * attribute's id is found by indexing that array with its constant.
 */
package cn.dradaria.security.traffic;

public final class StyleableIds {
    /**
     * Six entries, and the CircleProgressBar_ constants below index into it. For example,
     * CircleProgressBar[CircleProgressBar_Paint_Width] is the third entry, at index 2.
     */
    public static final int[] CircleProgressBar = { 2130772004, 2130772005,
            2130772006, 2130772007, 2130772008, 2130772009 };
    /**
     * Constants are listed alphabetically rather than by index, so this group reads 4, 5, 3, 2, 1,
     * 0, and each of the six positions appears exactly once.
     */
    public static final int CircleProgressBar_Inside_Interval = 4;
    public static final int CircleProgressBar_Inside_Interval2 = 5;
    public static final int CircleProgressBar_Paint_Color = 3;
    public static final int CircleProgressBar_Paint_Width = 2;
    public static final int CircleProgressBar_fill = 1;
    public static final int CircleProgressBar_max = 0;
    /**
     * Three entries, matched by the ExtendedListView_ indexes 0 to 2 below.
     */
    public static final int[] ExtendedListView = { 2130772011, 2130772012,
            2130772013 };
    public static final int ExtendedListView_scrollBarPanel = 0;
    public static final int ExtendedListView_scrollBarPanelInAnimation = 1;
    public static final int ExtendedListView_scrollBarPanelOutAnimation = 2;
    /**
     * Single-entry arrays such as this one and RoundedCornersImage are read only at index 0.
     */
    public static final int[] LockPatternView = { 2130771968 };
    public static final int LockPatternView_aspect = 0;
    public static final int[] RoundedCornersImage = { 2130772010 };
    public static final int RoundedCornersImage_cornerRadius = 0;
    public static final int[] SwipeListView = { 2130771972, 2130771973,
            2130771974, 2130771975, 2130771976, 2130771977, 2130771978,
            2130771979, 2130771980, 2130771981, 2130771982, 2130771983 };
    /**
     * The twelve SwipeListView_ indexes, taken together, cover 0 through 11 once each, so every
     * entry of the array above has one named position.
     */
    public static final int SwipeListView_swipeActionLeft = 8;
    public static final int SwipeListView_swipeActionRight = 9;
    public static final int SwipeListView_swipeAnimationTime = 1;
    public static final int SwipeListView_swipeBackView = 6;
    public static final int SwipeListView_swipeCloseAllItemsWhenMoveList = 4;
    public static final int SwipeListView_swipeDrawableChecked = 10;
    public static final int SwipeListView_swipeDrawableUnchecked = 11;
    public static final int SwipeListView_swipeFrontView = 5;
    public static final int SwipeListView_swipeMode = 7;
    public static final int SwipeListView_swipeOffsetLeft = 2;
    public static final int SwipeListView_swipeOffsetRight = 3;
    public static final int SwipeListView_swipeOpenOnLongPress = 0;
    /**
     * Thirteen ids; the Switch_ constants below name positions 0 through 10 of them.
     */
    public static final int[] Switch = { 2130771985, 2130771986, 2130771987,
            2130771988, 2130771989, 2130771990, 2130771991, 2130771992,
            2130771993, 2130771994, 2130771995, 2130772017, 2130772018 };
    public static final int Switch_switchMinHeight = 2;
    public static final int Switch_switchMinWidth = 9;
    public static final int Switch_switchPadding = 10;
    public static final int Switch_switchTextAppearance = 8;
    public static final int Switch_textOff = 6;
    public static final int Switch_textOn = 5;
    public static final int Switch_thumb = 3;
    public static final int Switch_thumbTextPadding = 7;
    public static final int Switch_track = 4;
    public static final int Switch_trackOff = 1;
    public static final int Switch_trackOn = 0;
    /**
     * Eight entries, addressed by the TextAppearance_ indexes 0 to 7 below.
     */
    public static final int[] TextAppearance = { 2130771996, 2130771997,
            2130771998, 2130771999, 2130772000, 2130772001, 2130772002,
            2130772003 };
    public static final int TextAppearance_textAllCaps = 7;
    public static final int TextAppearance_textColor = 0;
    public static final int TextAppearance_textColorHighlight = 4;
    public static final int TextAppearance_textColorHint = 5;
    public static final int TextAppearance_textColorLink = 6;
    public static final int TextAppearance_textSize = 1;
    public static final int TextAppearance_textStyle = 2;
    public static final int TextAppearance_typeface = 3;
    /**
     * The lower-case prefix is matched exactly by the bottomToolBar_ constants, which use
     * positions 0 to 2.
     */
    public static final int[] bottomToolBar = { 2130771969, 2130771970,
            2130771971 };
    public static final int bottomToolBar_btnCount = 1;
    public static final int bottomToolBar_btntextArray = 0;
    public static final int bottomToolBar_showSelectAll = 2;
}
