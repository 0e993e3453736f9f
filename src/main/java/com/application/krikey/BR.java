/*
 * The data-binding property ids: each name bound in a layout, numbered as in
 * DataBinderMapperImpl's InnerBrLookup table. The binding classes call setVariable and
 * notifyPropertyChanged with these numbers.
 */
package com.application.krikey;

/**
 * Ids are compile-time constants, so a binding class built against one numbering must run against
 * that same numbering. The names follow ASCII order after _all, which puts capitals first: subText
 * (53) before subtext (54), and viewModel (65) before viewmodel (66). Adding a name therefore
 * shifts the id of every name after it.
 */
public class BR {
    /**
     * Id 0 is the data-binding wildcard: notifyPropertyChanged(_all) refreshes every bound
     * expression of the binding, not one property.
     */
    public static final int _all = 0;
    public static final int alpha = 1;
    public static final int audioRepository = 2;
    public static final int avatarOption = 3;
    public static final int badge = 4;
    public static final int badgeUrls = 5;
    public static final int challenge = 6;
    public static final int challengeState = 7;
    public static final int clickListener = 8;
    public static final int collectible = 9;
    public static final int color = 10;
    public static final int current = 11;
    public static final int customHeight = 12;
    public static final int dialog = 13;
    public static final int dimensions = 14;
    public static final int editImage = 15;
    public static final int editName = 16;
    public static final int editViewModel = 17;
    public static final int exactNumber = 18;
    public static final int fragment = 19;
    public static final int future = 20;
    public static final int game = 21;
    public static final int image = 22;
    public static final int imgDrawable = 23;
    public static final int isCorrect = 24;
    public static final int isDragged = 25;
    public static final int isVisible = 26;
    public static final int item = 27;
    public static final int label = 28;
    public static final int leftLineVisible = 29;
    public static final int levelNo = 30;
    public static final int listener = 31;
    public static final int mainText = 32;
    public static final int margin = 33;
    public static final int max = 34;
    public static final int model = 35;
    public static final int networkTimeoutModel = 36;
    public static final int noLoses = 37;
    public static final int noWins = 38;
    public static final int onIconClick = 39;
    public static final int onLabelClick = 40;
    public static final int pagerViewModel = 41;
    public static final int past = 42;
    /**
     * subText and subtext are separate variables with their own ids, because binding names are
     * case-sensitive; a layout must use the exact spelling its binding class sets.
     */
    public static final int progress = 43;
    public static final int progressTint = 44;
    public static final int right = 45;
    public static final int rightLineVisible = 46;
    public static final int selected = 47;
    public static final int shareRepository = 48;
    public static final int showCount = 49;
    public static final int showProgress = 50;
    public static final int smallIcon = 51;
    public static final int streakText = 52;
    public static final int subText = 53;
    public static final int subtext = 54;
    /**
     * viewModel and viewmodel also differ, so setVariable with id 65 does not fill a layout
     * variable named viewmodel.
     */
    public static final int subtitle = 55;
    public static final int sumText = 56;
    public static final int text = 57;
    /**
     * vm is a third view-model name, separate from 65 and 66. A generated setVariable given an id
     * its layout does not declare returns false and sets nothing.
     */
    public static final int title = 58;
    public static final int tutorialEditDrawable = 59;
    public static final int tutorialEditName = 60;
    public static final int type = 61;
    public static final int url = 62;
    public static final int user = 63;
    public static final int videoSuggestion = 64;
    public static final int viewModel = 65;
    public static final int viewmodel = 66;
    public static final int visible = 67;
    public static final int vm = 68;
}
