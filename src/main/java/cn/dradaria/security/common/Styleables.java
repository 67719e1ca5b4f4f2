/*
 * Pairs each attribute id array with index constants named Array_attribute. Each index is a
 * position in its own array, not an attribute id. The arrays have the form Android's
 * obtainStyledAttributes takes, and the indices are positions in the TypedArray it returns.
 */
package cn.dradaria.security.common;

/** Styleable attribute arrays and the indices into them. */
public final class Styleables {
  public static final int[] LockPatternView = {
    0x7f010000
  };

  public static final int LockPatternView_aspect = 0;

  /**
   * This array has twelve entries, and the constants below use each index from 0 to 11 exactly
   * once. Inserting or reordering entries would shift the meaning of every later index.
   */
  public static final int[] SwipeListView = {
    0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
    0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b,
    0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
  };

  /**
   * Worked example: SwipeListView_swipeActionLeft is 8, so it selects SwipeListView[8], which is
   * 0x7f01000c.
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
   * This array has thirteen entries, but the constants below name only positions 0 to 10.
   */
  public static final int[] Switch = {
    0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
    0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
    0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f010031,
    0x7f010032
  };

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
   * Each of the eight positions, 0 to 7, has exactly one named index below.
   */
  public static final int[] TextAppearance = {
    0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f,
    0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023
  };

  public static final int TextAppearance_textAllCaps = 7;

  public static final int TextAppearance_textColor = 0;

  public static final int TextAppearance_textColorHighlight = 4;

  public static final int TextAppearance_textColorHint = 5;

  public static final int TextAppearance_textColorLink = 6;

  public static final int TextAppearance_textSize = 1;

  public static final int TextAppearance_textStyle = 2;

  public static final int TextAppearance_typeface = 3;

  /**
   * Worked example: bottomToolBar_btntextArray is 0, so it selects 0x7f010001, and
   * bottomToolBar_showSelectAll is 2, so it selects 0x7f010003.
   */
  public static final int[] bottomToolBar = {
    0x7f010001, 0x7f010002, 0x7f010003
  };

  public static final int bottomToolBar_btnCount = 1;

  public static final int bottomToolBar_btntextArray = 0;

  public static final int bottomToolBar_showSelectAll = 2;
}
