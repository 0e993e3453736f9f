/*
 * Turns a layout resource id and an inflated root view into the matching binding object, and turns
 * binding property ids into names. getDataBinder looks the id up in layoutIds to get a dense index
 * from 1 to 228. It then reads the root view's tag and hands the index to one of five helpers,
 * chosen by bands of fifty. Each helper compares the tag with the exact string expected for that
 * layout and constructs the binding class for it. A second getDataBinder accepts several root
 * views, but only for four layouts; convertBrToName reads the lazily built InnerBrLookup table,
 * and collectDependencies returns the mappers of the libraries whose bindings this app uses.
 */
package com.application.krikey;

/**
 * The class has no instance fields. Every method reads only its arguments and the two static
 * tables, so any number of instances behave the same. Both tables are filled once, while the class
 * or its nested holder is initialized, and nothing here writes to them afterwards. The public
 * methods override DataBinderMapper, so callers reach them through the library base type and only
 * ever see ViewDataBinding results, never the concrete binding classes constructed below.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Keys are R.layout resource ids, which are large integers with no order this code relies on;
     * values are the dense indices 1 to 228 that the helper switches use as case labels.
     * SparseIntArray.get returns 0 for a key that was never put, and 0 is never stored as a value.
     * A result of 0 therefore means the layout is not in this table, and getDataBinder relies on
     * that by testing for a value above zero. If two puts used the same R.layout key, the later
     * value would replace the earlier one.
     */
    private static final android.util.SparseIntArray layoutIds;

    // Maps each R.layout id to a local index from 1 to 228.
    static {
        // The initial capacity equals the number of put calls that follow, so filling the table
        // never reallocates. The number is only a sizing hint: adding an entry without raising it
        // still works, at the cost of one internal growth step. The local variable is filled
        // completely and then published through the static field at the end of the block.
        android.util.SparseIntArray ids = new android.util.SparseIntArray(228);
        // Each index here must equal the case label that builds the same layout's binding. If
        // activity_main were put as 2, getDataBinder would run case 2 and compare the root's real
        // tag, "layout/activity_main_0", with "layout/ad_request_dialog_0"; the comparison would
        // fail and IllegalArgumentException would be thrown. The indices are consecutive and
        // follow the alphabetical order of the layout names. Inserting a layout in the middle
        // therefore means renumbering every later entry together with its case label, and possibly
        // moving cases between helpers.
        ids.put(R.layout.activity_main, 1);
        ids.put(R.layout.ad_request_dialog, 2);
        ids.put(R.layout.adapter_discover_user, 3);
        ids.put(R.layout.alert_dialog_layout, 4);
        ids.put(R.layout.alert_dialog_without_title_layout, 5);
        ids.put(R.layout.blocked_layout, 6);
        ids.put(R.layout.blocked_users_list_item, 7);
        ids.put(R.layout.coin_shop_item, 8);
        ids.put(R.layout.collectible_item_list, 9);
        ids.put(R.layout.component_avatar, 10);
        ids.put(R.layout.component_edit_item, 11);
        ids.put(R.layout.component_edit_panel, 12);
        ids.put(R.layout.component_final_preview, 13);
        ids.put(R.layout.component_follow_button, 14);
        ids.put(R.layout.component_following_button, 15);
        ids.put(R.layout.component_hint, 16);
        // Indices 17, 18, 134 and 208 are the four layouts also listed in the multi-view
        // getDataBinder. Their numbers appear in two switches, a band helper and the multi-view
        // method, so renumbering any of them means changing both case labels as well as this
        // entry.
        ids.put(R.layout.component_internet_banner, 17);
        ids.put(R.layout.component_main_center_tab_cta, 18);
        ids.put(R.layout.component_milestone_sum_item, 19);
        ids.put(R.layout.component_network_timeout, 20);
        ids.put(R.layout.component_puzzle_level, 21);
        ids.put(R.layout.component_puzzle_piece, 22);
        ids.put(R.layout.component_shield_click, 23);
        ids.put(R.layout.component_streak_item, 24);
        ids.put(R.layout.component_text_button, 25);
        ids.put(R.layout.component_toolbar, 26);
        ids.put(R.layout.component_unauth_create_account, 27);
        ids.put(R.layout.component_videofeed_header, 28);
        ids.put(R.layout.component_winsloses_game_stats, 29);
        ids.put(R.layout.confirm_change_development_settings, 30);
        ids.put(R.layout.deactivate_dialog_layout, 31);
        ids.put(R.layout.deactivate_username_dialog, 32);
        ids.put(R.layout.deactived_user_error_layout, 33);
        // The resource name is spelled diaglog here, and the tag literal and message in case 34
        // use the same spelling. The tag check is an exact string match against the resource name,
        // so all three must stay identical.
        ids.put(R.layout.diaglog_fragment_back_menu_game_loading, 34);
        ids.put(R.layout.dialog_deepink_login, 35);
        ids.put(R.layout.dialog_fragment_back_menu_puzzle, 36);
        ids.put(R.layout.dialog_fragment_camera_permission, 37);
        ids.put(R.layout.dialog_fragment_complete_puzzle, 38);
        ids.put(R.layout.dialog_fragment_dev_tool_api, 39);
        ids.put(R.layout.dialog_fragment_dev_tool_confirmdel, 40);
        ids.put(R.layout.dialog_fragment_dev_tool_message, 41);
        ids.put(R.layout.dialog_fragment_dev_tool_restart, 42);
        ids.put(R.layout.dialog_fragment_game_loading_complete, 43);
        ids.put(R.layout.dialog_fragment_loading_info, 44);
        ids.put(R.layout.dialog_fragment_rate_app, 45);
        ids.put(R.layout.dialog_fragment_rating, 46);
        ids.put(R.layout.dialog_fragment_retry_game_load, 47);
        ids.put(R.layout.dialog_fragment_sticker_pack, 48);
        ids.put(R.layout.dialog_fragment_video_creator_selector, 49);
        // Index 50 is the last in the first band. The dispatcher computes (50 - 1) / 50 = 0, so
        // this layout goes to bindLayouts1Through50 and is that helper's final case.
        ids.put(R.layout.edit_effect_fragment, 50);
        // Index 51 starts the second band: (51 - 1) / 50 = 1 selects bindLayouts51Through100. If
        // an index moves across a band boundary, its case must move to the other helper as well.
        // Otherwise the helper that is picked reaches its default and returns null, and
        // getDataBinder hands that null back with no error.
        ids.put(R.layout.edit_effect_item, 51);
        ids.put(R.layout.edit_filter_fragment, 52);
        ids.put(R.layout.edit_filter_item, 53);
        ids.put(R.layout.edit_hashtag_fragment, 54);
        ids.put(R.layout.edit_hashtag_item, 55);
        ids.put(R.layout.edit_music_fragment, 56);
        ids.put(R.layout.edit_music_item, 57);
        ids.put(R.layout.edit_sticker_fragment, 58);
        ids.put(R.layout.edit_sticker_item, 59);
        ids.put(R.layout.error_dialog, 60);
        ids.put(R.layout.following_users_list_item, 61);
        ids.put(R.layout.fragment_account_verification_success, 62);
        ids.put(R.layout.fragment_analytics, 63);
        ids.put(R.layout.fragment_challenges, 64);
        ids.put(R.layout.fragment_change_password, 65);
        ids.put(R.layout.fragment_coin_shop, 66);
        ids.put(R.layout.fragment_coins_purchased, 67);
        ids.put(R.layout.fragment_create_account, 68);
        ids.put(R.layout.fragment_create_username, 69);
        ids.put(R.layout.fragment_delete_video_status, 70);
        ids.put(R.layout.fragment_dialog_confirm_delete_video, 71);
        ids.put(R.layout.fragment_dialog_confirm_game_exit, 72);
        ids.put(R.layout.fragment_dialog_delete_video, 73);
        ids.put(R.layout.fragment_discover, 74);
        ids.put(R.layout.fragment_edit_layout, 75);
        ids.put(R.layout.fragment_email_sign_up, 76);
        ids.put(R.layout.fragment_error_subscription, 77);
        ids.put(R.layout.fragment_forced_update, 78);
        ids.put(R.layout.fragment_forgot_password, 79);
        ids.put(R.layout.fragment_game, 80);
        ids.put(R.layout.fragment_game_loading, 81);
        ids.put(R.layout.fragment_guess_that_bird_quiz, 82);
        ids.put(R.layout.fragment_guess_that_bird_quiz_result, 83);
        ids.put(R.layout.fragment_how_to, 84);
        ids.put(R.layout.fragment_inbox, 85);
        ids.put(R.layout.fragment_legal, 86);
        ids.put(R.layout.fragment_level_selection, 87);
        ids.put(R.layout.fragment_live_camera, 88);
        ids.put(R.layout.fragment_live_preview, 89);
        ids.put(R.layout.fragment_login, 90);
        ids.put(R.layout.fragment_pattern_selection, 91);
        ids.put(R.layout.fragment_personality_quiz, 92);
        ids.put(R.layout.fragment_personality_quiz_landing, 93);
        ids.put(R.layout.fragment_personality_quiz_result, 94);
        ids.put(R.layout.fragment_phone_number_sign_up, 95);
        ids.put(R.layout.fragment_playstore_billing_unavailable, 96);
        ids.put(R.layout.fragment_profile, 97);
        ids.put(R.layout.fragment_profile_challenges, 98);
        ids.put(R.layout.fragment_profile_chapter_level, 99);
        // Index 100 still belongs to the second band because the dispatcher subtracts one before
        // dividing: (100 - 1) / 50 = 1, not 2. Without that subtraction, every multiple of fifty
        // would land in the band above its case.
        ids.put(R.layout.fragment_profile_chapter_list, 100);
        // Index 101 opens the third band: (101 - 1) / 50 = 2, so its case must be in
        // bindLayouts101Through150.
        ids.put(R.layout.fragment_profile_expanded_badges, 101);
        ids.put(R.layout.fragment_profile_follows, 102);
        ids.put(R.layout.fragment_profile_games, 103);
        ids.put(R.layout.fragment_profile_runjirun_statistics, 104);
        ids.put(R.layout.fragment_profile_videos, 105);
        ids.put(R.layout.fragment_profile_yaatra_statistics, 106);
        ids.put(R.layout.fragment_puzzle_game, 107);
        ids.put(R.layout.fragment_puzzle_game_for_loading, 108);
        ids.put(R.layout.fragment_quiz_landing, 109);
        ids.put(R.layout.fragment_quiz_milestone, 110);
        ids.put(R.layout.fragment_quiz_streak, 111);
        ids.put(R.layout.fragment_recommended, 112);
        ids.put(R.layout.fragment_reset_password, 113);
        ids.put(R.layout.fragment_search, 114);
        ids.put(R.layout.fragment_select_avatar, 115);
        ids.put(R.layout.fragment_share_puzzle, 116);
        ids.put(R.layout.fragment_share_to_social_view, 117);
        ids.put(R.layout.fragment_shop, 118);
        ids.put(R.layout.fragment_sign_in_with_phone_number, 119);
        ids.put(R.layout.fragment_sign_up, 120);
        ids.put(R.layout.fragment_start_puzzle, 121);
        ids.put(R.layout.fragment_streak_progress, 122);
        ids.put(R.layout.fragment_subscriptions, 123);
        ids.put(R.layout.fragment_successful_subscription, 124);
        ids.put(R.layout.fragment_third_party_logins, 125);
        ids.put(R.layout.fragment_tutorial, 126);
        ids.put(R.layout.fragment_two_truths_quiz, 127);
        ids.put(R.layout.fragment_two_truths_quiz_results, 128);
        ids.put(R.layout.fragment_unauthenticated_inbox, 129);
        ids.put(R.layout.fragment_unauthenticated_videofeed, 130);
        ids.put(R.layout.fragment_updated_terms, 131);
        ids.put(R.layout.fragment_verify_account, 132);
        ids.put(R.layout.fragment_video_feed_pager, 133);
        // Index 134 is both a case in the third band helper and a case in the multi-view
        // getDataBinder. Both places construct IdleSplashLayoutBinding from an array of views.
        ids.put(R.layout.idle_splash_layout, 134);
        ids.put(R.layout.invalid_email_error_layout, 135);
        ids.put(R.layout.item_carousel, 136);
        ids.put(R.layout.item_discover_banner, 137);
        ids.put(R.layout.item_discover_carousel, 138);
        ids.put(R.layout.krikey_grey_dialog_layout, 139);
        ids.put(R.layout.network_error_signup, 140);
        ids.put(R.layout.notification_game_item, 141);
        ids.put(R.layout.notification_list_item, 142);
        ids.put(R.layout.notification_page_item, 143);
        ids.put(R.layout.notification_suggestion_item, 144);
        ids.put(R.layout.notification_up_to_date_item, 145);
        ids.put(R.layout.personality_quiz_question_checkbox, 146);
        ids.put(R.layout.personality_quiz_question_grid, 147);
        ids.put(R.layout.profile_badge_info_dialog, 148);
        ids.put(R.layout.profile_badge_item, 149);
        // Index 150 gives (150 - 1) / 50 = 2 and closes the third band.
        ids.put(R.layout.profile_badge_progress_v2, 150);
        // Index 151 gives (151 - 1) / 50 = 3 and is the first case of bindLayouts151Through200.
        ids.put(R.layout.profile_badge_requirement_item, 151);
        ids.put(R.layout.profile_challenge_item_list, 152);
        ids.put(R.layout.profile_chapter_item, 153);
        ids.put(R.layout.profile_chapter_level_item, 154);
        ids.put(R.layout.profile_component_badges, 155);
        ids.put(R.layout.profile_component_bio_edit, 156);
        ids.put(R.layout.profile_component_challenge, 157);
        ids.put(R.layout.profile_component_header_section, 158);
        ids.put(R.layout.profile_component_header_sections, 159);
        ids.put(R.layout.profile_component_sticker_pack, 160);
        ids.put(R.layout.profile_expand_chapter_item, 161);
        ids.put(R.layout.profile_expand_chapter_weapon_item, 162);
        ids.put(R.layout.profile_expanded_badges_item, 163);
        ids.put(R.layout.profile_game_component_chapter, 164);
        ids.put(R.layout.profile_game_component_header, 165);
        ids.put(R.layout.profile_game_component_section_title, 166);
        ids.put(R.layout.profile_game_item, 167);
        ids.put(R.layout.profile_sheet_menu_layout, 168);
        ids.put(R.layout.profile_video_item, 169);
        ids.put(R.layout.puzzle_image_item_selection, 170);
        ids.put(R.layout.recommended_list_item, 171);
        ids.put(R.layout.share_view_item, 172);
        ids.put(R.layout.successful_deactivation_layout, 173);
        ids.put(R.layout.suggested_videos_list_item, 174);
        ids.put(R.layout.support_layout, 175);
        ids.put(R.layout.tutorial_component_discovery_account, 176);
        ids.put(R.layout.tutorial_component_discovery_characters, 177);
        ids.put(R.layout.tutorial_component_discovery_music, 178);
        ids.put(R.layout.tutorial_component_discovery_tags_1, 179);
        ids.put(R.layout.tutorial_component_discovery_tags_2, 180);
        ids.put(R.layout.tutorial_component_edit_item, 181);
        ids.put(R.layout.tutorial_component_edit_video, 182);
        ids.put(R.layout.tutorial_component_feed_follow, 183);
        ids.put(R.layout.tutorial_component_feed_settings, 184);
        ids.put(R.layout.tutorial_component_feed_share, 185);
        ids.put(R.layout.tutorial_component_navbar_discovery, 186);
        ids.put(R.layout.tutorial_component_navbar_games, 187);
        ids.put(R.layout.tutorial_component_navbar_inbox, 188);
        ids.put(R.layout.tutorial_component_navbar_profile, 189);
        ids.put(R.layout.tutorial_component_navbar_video, 190);
        ids.put(R.layout.tutorial_component_profile_edit, 191);
        ids.put(R.layout.tutorial_component_profile_followers, 192);
        ids.put(R.layout.tutorial_component_profile_kcoins, 193);
        ids.put(R.layout.tutorial_component_profile_stats, 194);
        ids.put(R.layout.tutorial_component_profile_subscription, 195);
        ids.put(R.layout.tutorial_component_profile_videos, 196);
        ids.put(R.layout.tutorial_discovery_section, 197);
        ids.put(R.layout.tutorial_edit_section, 198);
        ids.put(R.layout.tutorial_navbar_section, 199);
        // Index 200 gives (200 - 1) / 50 = 3 and is the last case in bindLayouts151Through200.
        ids.put(R.layout.tutorial_profile_section, 200);
        // Index 201 gives (201 - 1) / 50 = 4 and opens the last helper, bindLayouts201Through228.
        ids.put(R.layout.tutorial_video_feed_section, 201);
        ids.put(R.layout.unauth_video_feed_item, 202);
        ids.put(R.layout.user_settings_layout, 203);
        ids.put(R.layout.video_feed_item, 204);
        ids.put(R.layout.video_feed_list, 205);
        ids.put(R.layout.view_avatar_option, 206);
        ids.put(R.layout.view_challenge, 207);
        // Index 208 is the last of the four layouts handled by both getDataBinder methods; its
        // case labels in bindLayouts201Through228 and in the multi-view switch must keep this
        // number.
        ids.put(R.layout.view_help_center, 208);
        ids.put(R.layout.view_login, 209);
        ids.put(R.layout.view_login_phone_number, 210);
        ids.put(R.layout.view_login_with_phone_number, 211);
        ids.put(R.layout.view_not_on_krikey_yet, 212);
        ids.put(R.layout.view_not_subscribed_subscription_item, 213);
        ids.put(R.layout.view_phone_number_sign_up, 214);
        ids.put(R.layout.view_recently_searched_user, 215);
        ids.put(R.layout.view_register_phone_number, 216);
        ids.put(R.layout.view_search_filter, 217);
        ids.put(R.layout.view_search_filter_character, 218);
        ids.put(R.layout.view_search_filter_music, 219);
        ids.put(R.layout.view_search_filter_selected, 220);
        ids.put(R.layout.view_search_result_user, 221);
        ids.put(R.layout.view_subscription_item, 222);
        ids.put(R.layout.view_subscription_processing, 223);
        ids.put(R.layout.view_swipe_to_refresh_loading, 224);
        ids.put(R.layout.view_user_coin_count, 225);
        ids.put(R.layout.view_verify_login_phone_number, 226);
        ids.put(R.layout.view_verify_register_phone_number, 227);
        // 228 is the highest index and gives (228 - 1) / 50 = 4. New layouts numbered 229 to 250
        // still land in group 4 and need cases in bindLayouts201Through228. Index 251 would give
        // group 5, which has no branch in the dispatcher switch, so getDataBinder would return
        // null for it without reporting anything.
        ids.put(R.layout.view_video_search_result, 228);
        // The field is assigned only after every entry is in place. Java runs a static initializer
        // once, under the class initialization lock, so no other thread can read layoutIds until
        // this block has finished.
        layoutIds = ids;
    }

    /**
     * Handles indices 1 to 50. getDataBinder has already rejected a null tag. Every check is
     * written as literal.equals(tag), so a tag of another type, such as an Integer, simply
     * compares unequal; the result is IllegalArgumentException, not ClassCastException. The
     * exception message concatenates the tag, which calls its toString. When the tag matches, a
     * new binding is built around the root view. Nothing is cached, so each call allocates a fresh
     * binding object.
     */
    private final androidx.databinding.ViewDataBinding bindLayouts1Through50(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId, java.lang.Object tag) {
        switch (layoutId) {
            case 1: {
                // The comparison is exact and case-sensitive. "layout/activity_main_0" passes,
                // while "Layout/activity_main_0", "layout/activity_main_1" and the bare name
                // "activity_main" all throw. Every case in all five helpers builds its literal the
                // same way: "layout/", then the layout name, then "_0".
                if (!"layout/activity_main_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for activity_main is invalid. Received: " + tag);
                }
                // The concrete binding class is fixed here at compile time. Renaming or removing
                // it stops this class from compiling, rather than failing only when the layout is
                // inflated.
                return new com.application.krikey.databinding.MainActivityBinding(
                        bindingComponent, view);
            }
            case 2: {
                if (!"layout/ad_request_dialog_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for ad_request_dialog is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.AdRequestDialogBindingImpl(
                        bindingComponent, view);
            }
            case 3: {
                if (!"layout/adapter_discover_user_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for adapter_discover_user is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.AdapterDiscoverUserBinding(
                        bindingComponent, view);
            }
            case 4: {
                if (!"layout/alert_dialog_layout_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for alert_dialog_layout is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.AlertDialogLayoutBinding(
                        bindingComponent, view);
            }
            case 5: {
                if (!"layout/alert_dialog_without_title_layout_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for alert_dialog_without_title_layout is invalid. Received: " + tag);
                }
                // The class built here is not named after its layout. The layout name in the tag
                // literal, the layout name in the message and the static table entry are the only
                // links between the resource and the class. Renaming the layout means editing all
                // three together, while the class name can stay as it is. Many later cases pair
                // layouts with classes whose names differ in the same way, so the class for a
                // given layout can only be found by reading its case.
                return new com.application.krikey.databinding.MessageDialogBinding(
                        bindingComponent, view);
            }
            case 6: {
                if (!"layout/blocked_layout_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for blocked_layout is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.BlockedUsersBinding(
                        bindingComponent, view);
            }
            case 7: {
                if (!"layout/blocked_users_list_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for blocked_users_list_item is invalid. Received: " + tag);
                }
                // BlockedUserItemBinding differs from the previous case's BlockedUsersBinding only
                // by Item and the plural, yet each belongs to a different layout. If the two
                // constructors were swapped, both tag checks would still pass, and each layout
                // would silently get the other's binding type.
                return new com.application.krikey.databinding.BlockedUserItemBinding(
                        bindingComponent, view);
            }
            case 8: {
                if (!"layout/coin_shop_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for coin_shop_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.CoinBundleItemBinding(
                        bindingComponent, view);
            }
            case 9: {
                if (!"layout/collectible_item_list_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for collectible_item_list is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.CollectibleItemListBinding(
                        bindingComponent, view);
            }
            case 10: {
                if (!"layout/component_avatar_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_avatar is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentAvatarBinding(
                        bindingComponent, view);
            }
            case 11: {
                if (!"layout/component_edit_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_edit_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentEditItemBinding(
                        bindingComponent, view);
            }
            case 12: {
                if (!"layout/component_edit_panel_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_edit_panel is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentEditPanelBinding(
                        bindingComponent, view);
            }
            case 13: {
                if (!"layout/component_final_preview_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_final_preview is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentFinalPreviewBinding(
                        bindingComponent, view);
            }
            case 14: {
                if (!"layout/component_follow_button_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_follow_button is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentFollowButtonBinding(
                        bindingComponent, view);
            }
            case 15: {
                if (!"layout/component_following_button_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_following_button is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentFollowingButtonBinding(
                        bindingComponent, view);
            }
            case 16: {
                if (!"layout/component_hint_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_hint is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentHintBinding(
                        bindingComponent, view);
            }
            case 17: {
                if (!"layout/component_internet_banner_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_internet_banner is invalid. Received: " + tag);
                }
                // This layout's binding takes an array of root views, so the single view is
                // wrapped in a one-element array. The multi-view getDataBinder calls the same
                // constructor with the caller's own array. Both entry points therefore produce the
                // same class; a single-root inflation just gives it an array of length one.
                return new com.application.krikey.databinding.ComponentInternetBannerBinding(bindingComponent, new android.view.View[]{view});
            }
            case 18: {
                if (!"layout/component_main_center_tab_cta_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_main_center_tab_cta is invalid. Received: " + tag);
                }
                // The single view is wrapped in an array, as in case 17. Index 18 is also in the
                // multi-view getDataBinder, and both paths construct
                // ComponentMainCenterTabCtaBinding2. If the class for this layout changes, it must
                // change in both switches, or the two entry points will return different types for
                // the same layout.
                return new com.application.krikey.databinding.ComponentMainCenterTabCtaBinding2(bindingComponent, new android.view.View[]{view});
            }
            case 19: {
                if (!"layout/component_milestone_sum_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_milestone_sum_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentMilestoneSumItemBinding(
                        bindingComponent, view);
            }
            case 20: {
                if (!"layout/component_network_timeout_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_network_timeout is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentNetworkTimeoutBinding(
                        bindingComponent, view);
            }
            case 21: {
                if (!"layout/component_puzzle_level_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_puzzle_level is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentPuzzleLevelBinding(
                        bindingComponent, view);
            }
            case 22: {
                if (!"layout/component_puzzle_piece_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_puzzle_piece is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentPuzzlePieceBinding(
                        bindingComponent, view);
            }
            case 23: {
                if (!"layout/component_shield_click_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_shield_click is invalid. Received: " + tag);
                }
                // ComponentShieldClickBinding2 takes a single view, unlike the array-taking
                // classes in cases 17 and 18. Index 23 has no case in the multi-view
                // getDataBinder, so a call through that method for this layout returns null even
                // though layoutIds holds the id.
                return new com.application.krikey.databinding.ComponentShieldClickBinding2(
                        bindingComponent, view);
            }
            case 24: {
                if (!"layout/component_streak_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_streak_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentStreakItemBinding(
                        bindingComponent, view);
            }
            case 25: {
                if (!"layout/component_text_button_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_text_button is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentTextButtonBinding(
                        bindingComponent, view);
            }
            case 26: {
                if (!"layout/component_toolbar_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_toolbar is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentToolbarBinding(
                        bindingComponent, view);
            }
            case 27: {
                if (!"layout/component_unauth_create_account_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_unauth_create_account is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentUnauthCreateAccountBinding(
                        bindingComponent, view);
            }
            case 28: {
                if (!"layout/component_videofeed_header_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_videofeed_header is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentVideofeedHeaderBinding(
                        bindingComponent, view);
            }
            case 29: {
                if (!"layout/component_winsloses_game_stats_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for component_winsloses_game_stats is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ComponentWinslosesGameStatsBinding(
                        bindingComponent, view);
            }
            case 30: {
                if (!"layout/confirm_change_development_settings_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for confirm_change_development_settings is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ConfirmChangeDevelopmentSettingsBinding(
                        bindingComponent, view);
            }
            case 31: {
                if (!"layout/deactivate_dialog_layout_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for deactivate_dialog_layout is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DeactivateDialogLayoutBinding(
                        bindingComponent, view);
            }
            case 32: {
                if (!"layout/deactivate_username_dialog_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for deactivate_username_dialog is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DeactivateUsernameDialogBinding2(
                        bindingComponent, view);
            }
            case 33: {
                if (!"layout/deactived_user_error_layout_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for deactived_user_error_layout is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DeactivedUserErrorLayoutBinding(
                        bindingComponent, view);
            }
            case 34: {
                // The literal and the message spell the name diaglog, as the R.layout entry in the
                // static block does. Because the check is an exact string comparison, a spelling
                // change in only one of these places would make every inflation of this layout
                // throw IllegalArgumentException.
                if (!"layout/diaglog_fragment_back_menu_game_loading_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for diaglog_fragment_back_menu_game_loading is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DiaglogFragmentBackMenuGameLoadingBinding(
                        bindingComponent, view);
            }
            case 35: {
                if (!"layout/dialog_deepink_login_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_deepink_login is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogDeepinkLoginBinding(
                        bindingComponent, view);
            }
            case 36: {
                if (!"layout/dialog_fragment_back_menu_puzzle_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_fragment_back_menu_puzzle is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogFragmentBackMenuPuzzleBinding(
                        bindingComponent, view);
            }
            case 37: {
                if (!"layout/dialog_fragment_camera_permission_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_fragment_camera_permission is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogFragmentCameraPermissionBinding(
                        bindingComponent, view);
            }
            case 38: {
                if (!"layout/dialog_fragment_complete_puzzle_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_fragment_complete_puzzle is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogFragmentCompletePuzzleBinding(
                        bindingComponent, view);
            }
            case 39: {
                if (!"layout/dialog_fragment_dev_tool_api_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_fragment_dev_tool_api is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogFragmentDevToolApiBinding(
                        bindingComponent, view);
            }
            case 40: {
                if (!"layout/dialog_fragment_dev_tool_confirmdel_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_fragment_dev_tool_confirmdel is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogFragmentDevToolConfirmdelBinding(
                        bindingComponent, view);
            }
            case 41: {
                if (!"layout/dialog_fragment_dev_tool_message_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_fragment_dev_tool_message is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogFragmentDevToolMessageBindingImpl(
                        bindingComponent, view);
            }
            case 42: {
                if (!"layout/dialog_fragment_dev_tool_restart_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_fragment_dev_tool_restart is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogFragmentDevToolRestartBinding(
                        bindingComponent, view);
            }
            case 43: {
                if (!"layout/dialog_fragment_game_loading_complete_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_fragment_game_loading_complete is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogFragmentGameLoadingCompleteBinding(
                        bindingComponent, view);
            }
            case 44: {
                if (!"layout/dialog_fragment_loading_info_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_fragment_loading_info is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogFragmentLoadingInfoBinding(
                        bindingComponent, view);
            }
            case 45: {
                if (!"layout/dialog_fragment_rate_app_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_fragment_rate_app is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogFragmentRateAppBinding(
                        bindingComponent, view);
            }
            case 46: {
                if (!"layout/dialog_fragment_rating_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_fragment_rating is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogFragmentRatingBinding(
                        bindingComponent, view);
            }
            case 47: {
                if (!"layout/dialog_fragment_retry_game_load_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_fragment_retry_game_load is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogFragmentRetryGameLoadBinding(
                        bindingComponent, view);
            }
            case 48: {
                if (!"layout/dialog_fragment_sticker_pack_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_fragment_sticker_pack is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogFragmentStickerPackBinding(
                        bindingComponent, view);
            }
            case 49: {
                if (!"layout/dialog_fragment_video_creator_selector_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for dialog_fragment_video_creator_selector is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.DialogFragmentVideoCreatorSelectorBinding(
                        bindingComponent, view);
            }
            case 50: {
                if (!"layout/edit_effect_fragment_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for edit_effect_fragment is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.EditEffectFragmentBinding(
                        bindingComponent, view);
            }
            // getDataBinder sends only indices 1 to 50 here, and each of them has a case. This
            // null is reached only if a case is deleted, or an index is moved out of the band
            // without moving its case. getDataBinder returns the null unchanged, so the caller
            // cannot tell it apart from an unknown layout.
            default: {
                return null;
            }
        }
    }

    /**
     * Handles indices 51 to 100 under the same rule as the first helper: the tag must match the
     * layout's literal exactly, or IllegalArgumentException is thrown, naming the layout and the
     * received tag. The method receives the dense index, not the R.layout id, so its case labels
     * are table values. Index 77, for example, arrives here because (77 - 1) / 50 = 1.
     */
    private final androidx.databinding.ViewDataBinding bindLayouts51Through100(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId, java.lang.Object tag) {
        switch (layoutId) {
            case 51: {
                if (!"layout/edit_effect_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for edit_effect_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.EditEffectItemBinding(
                        bindingComponent, view);
            }
            case 52: {
                if (!"layout/edit_filter_fragment_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for edit_filter_fragment is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.EditFilterFragmentBinding(
                        bindingComponent, view);
            }
            case 53: {
                if (!"layout/edit_filter_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for edit_filter_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.EditFilterItemBinding(
                        bindingComponent, view);
            }
            case 54: {
                if (!"layout/edit_hashtag_fragment_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for edit_hashtag_fragment is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.EditHashtagFragmentBindingImpl(
                        bindingComponent, view);
            }
            case 55: {
                if (!"layout/edit_hashtag_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for edit_hashtag_item is invalid. Received: " + tag);
                }
                // HashtagPopularBindingImpl is constructed directly here, while most neighbouring
                // cases construct classes without the Impl suffix. The declared return type is
                // ViewDataBinding. A caller that wants the specific type for edit_hashtag_item
                // must cast to this class or one of its supertypes.
                return new com.application.krikey.databinding.HashtagPopularBindingImpl(
                        bindingComponent, view);
            }
            case 56: {
                if (!"layout/edit_music_fragment_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for edit_music_fragment is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.EditMusicFragmentBinding(
                        bindingComponent, view);
            }
            case 57: {
                if (!"layout/edit_music_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for edit_music_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.EditMusicItemBinding(
                        bindingComponent, view);
            }
            case 58: {
                if (!"layout/edit_sticker_fragment_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for edit_sticker_fragment is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.EditStickerFragmentBinding(
                        bindingComponent, view);
            }
            case 59: {
                if (!"layout/edit_sticker_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for edit_sticker_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.EditStickerItemBinding(
                        bindingComponent, view);
            }
            case 60: {
                if (!"layout/error_dialog_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for error_dialog is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ErrorDialogBinding(
                        bindingComponent, view);
            }
            case 61: {
                if (!"layout/following_users_list_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for following_users_list_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FollowingUsersListItemBinding(
                        bindingComponent, view);
            }
            case 62: {
                if (!"layout/fragment_account_verification_success_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_account_verification_success is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentAccountVerificationSuccessBinding(
                        bindingComponent, view);
            }
            case 63: {
                if (!"layout/fragment_analytics_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_analytics is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentAnalyticsBinding(
                        bindingComponent, view);
            }
            case 64: {
                if (!"layout/fragment_challenges_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_challenges is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentChallengesBinding(
                        bindingComponent, view);
            }
            case 65: {
                if (!"layout/fragment_change_password_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_change_password is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentChangePasswordBinding(
                        bindingComponent, view);
            }
            case 66: {
                if (!"layout/fragment_coin_shop_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_coin_shop is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentCoinShopBinding(
                        bindingComponent, view);
            }
            case 67: {
                if (!"layout/fragment_coins_purchased_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_coins_purchased is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentCoinsPurchasedBindingImpl(
                        bindingComponent, view);
            }
            case 68: {
                if (!"layout/fragment_create_account_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_create_account is invalid. Received: " + tag);
                }
                // This is another class with the Impl suffix. The concrete type returned for
                // fragment_create_account is CreateAccountBindingImpl, so a cast of the result
                // must target that class or a supertype of it.
                return new com.application.krikey.databinding.CreateAccountBindingImpl(
                        bindingComponent, view);
            }
            case 69: {
                if (!"layout/fragment_create_username_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_create_username is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentCreateUsernameBinding(
                        bindingComponent, view);
            }
            case 70: {
                if (!"layout/fragment_delete_video_status_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_delete_video_status is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentDeleteVideoStatusBinding(
                        bindingComponent, view);
            }
            case 71: {
                if (!"layout/fragment_dialog_confirm_delete_video_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_dialog_confirm_delete_video is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentDialogConfirmDeleteVideoBinding(
                        bindingComponent, view);
            }
            case 72: {
                if (!"layout/fragment_dialog_confirm_game_exit_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_dialog_confirm_game_exit is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentDialogConfirmGameExitBinding(
                        bindingComponent, view);
            }
            case 73: {
                if (!"layout/fragment_dialog_delete_video_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_dialog_delete_video is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentDialogDeleteVideoBinding(
                        bindingComponent, view);
            }
            case 74: {
                if (!"layout/fragment_discover_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_discover is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentDiscoverBinding(
                        bindingComponent, view);
            }
            case 75: {
                if (!"layout/fragment_edit_layout_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_edit_layout is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentEditLayoutBinding(
                        bindingComponent, view);
            }
            case 76: {
                if (!"layout/fragment_email_sign_up_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_email_sign_up is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentEmailSignUpBinding(
                        bindingComponent, view);
            }
            case 77: {
                if (!"layout/fragment_error_subscription_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_error_subscription is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentErrorSubscriptionBinding(
                        bindingComponent, view);
            }
            case 78: {
                if (!"layout/fragment_forced_update_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_forced_update is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentForcedUpdateBinding(
                        bindingComponent, view);
            }
            case 79: {
                if (!"layout/fragment_forgot_password_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_forgot_password is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentForgotPasswordBinding(
                        bindingComponent, view);
            }
            case 80: {
                if (!"layout/fragment_game_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_game is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentGameBindingImpl(
                        bindingComponent, view);
            }
            case 81: {
                if (!"layout/fragment_game_loading_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_game_loading is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentGameLoadingBinding(
                        bindingComponent, view);
            }
            case 82: {
                if (!"layout/fragment_guess_that_bird_quiz_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_guess_that_bird_quiz is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentGuessThatBirdQuizBinding(
                        bindingComponent, view);
            }
            case 83: {
                if (!"layout/fragment_guess_that_bird_quiz_result_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_guess_that_bird_quiz_result is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentGuessThatBirdQuizResultBinding(
                        bindingComponent, view);
            }
            case 84: {
                if (!"layout/fragment_how_to_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_how_to is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentHowToBinding(
                        bindingComponent, view);
            }
            case 85: {
                if (!"layout/fragment_inbox_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_inbox is invalid. Received: " + tag);
                }
                // fragment_inbox builds NotificationsBinding. fragment_unauthenticated_inbox, in
                // the third helper, builds FragmentUnauthenticatedInboxBinding. The two inbox
                // layouts never share a binding class, and their different tag literals keep a
                // root from one from being bound as the other.
                return new com.application.krikey.databinding.NotificationsBinding(
                        bindingComponent, view);
            }
            case 86: {
                if (!"layout/fragment_legal_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_legal is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentLegalBinding(
                        bindingComponent, view);
            }
            case 87: {
                if (!"layout/fragment_level_selection_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_level_selection is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentLevelSelectionBinding(
                        bindingComponent, view);
            }
            case 88: {
                if (!"layout/fragment_live_camera_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_live_camera is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.LiveCameraBinding(
                        bindingComponent, view);
            }
            case 89: {
                if (!"layout/fragment_live_preview_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_live_preview is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentLivePreviewBinding(
                        bindingComponent, view);
            }
            case 90: {
                if (!"layout/fragment_login_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_login is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentLoginBinding(
                        bindingComponent, view);
            }
            case 91: {
                if (!"layout/fragment_pattern_selection_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_pattern_selection is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentPatternSelectionBinding(
                        bindingComponent, view);
            }
            case 92: {
                if (!"layout/fragment_personality_quiz_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_personality_quiz is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentPersonalityQuizBinding(
                        bindingComponent, view);
            }
            case 93: {
                if (!"layout/fragment_personality_quiz_landing_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_personality_quiz_landing is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentPersonalityQuizLandingBinding(
                        bindingComponent, view);
            }
            case 94: {
                if (!"layout/fragment_personality_quiz_result_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_personality_quiz_result is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentPersonalityQuizResultBinding(
                        bindingComponent, view);
            }
            case 95: {
                if (!"layout/fragment_phone_number_sign_up_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_phone_number_sign_up is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentPhoneNumberSignUpBinding(
                        bindingComponent, view);
            }
            case 96: {
                if (!"layout/fragment_playstore_billing_unavailable_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_playstore_billing_unavailable is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.BillingUnavailableBinding(
                        bindingComponent, view);
            }
            case 97: {
                if (!"layout/fragment_profile_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_profile is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileBinding(
                        bindingComponent, view);
            }
            case 98: {
                if (!"layout/fragment_profile_challenges_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_profile_challenges is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.YaatraChallengeBinding(
                        bindingComponent, view);
            }
            case 99: {
                if (!"layout/fragment_profile_chapter_level_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_profile_chapter_level is invalid. Received: " + tag);
                }
                // fragment_profile_chapter_level builds ChapterLevelBinding2.
                // profile_chapter_level_item, in the fourth helper, builds
                // ProfileChapterLevelItemBinding. The similar layout names map to different
                // classes and different indices, 99 and 154.
                return new com.application.krikey.databinding.ChapterLevelBinding2(
                        bindingComponent, view);
            }
            case 100: {
                if (!"layout/fragment_profile_chapter_list_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_profile_chapter_list is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentProfileChapterListBinding(
                        bindingComponent, view);
            }
            // Only indices 51 to 100 arrive here, and each has a case. This default returns null
            // only when the table and this switch no longer agree, and the caller of getDataBinder
            // then sees the same null it would get for an unknown layout.
            default: {
                return null;
            }
        }
    }

    /**
     * Handles indices 101 to 150. The tag was null-checked before the call, so the only failure
     * possible here is a tag that is present but different. For example, index 134 comes here
     * because (134 - 1) / 50 = 2; in this helper its case wraps the single root in an array.
     */
    private final androidx.databinding.ViewDataBinding bindLayouts101Through150(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId, java.lang.Object tag) {
        switch (layoutId) {
            case 101: {
                if (!"layout/fragment_profile_expanded_badges_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_profile_expanded_badges is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.BadgeDetailBinding(
                        bindingComponent, view);
            }
            case 102: {
                if (!"layout/fragment_profile_follows_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_profile_follows is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileFollowsBinding(
                        bindingComponent, view);
            }
            case 103: {
                if (!"layout/fragment_profile_games_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_profile_games is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentProfileGamesBinding(
                        bindingComponent, view);
            }
            case 104: {
                if (!"layout/fragment_profile_runjirun_statistics_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_profile_runjirun_statistics is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentProfileRunjirunStatisticsBinding(
                        bindingComponent, view);
            }
            case 105: {
                if (!"layout/fragment_profile_videos_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_profile_videos is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileVideosBinding(
                        bindingComponent, view);
            }
            case 106: {
                if (!"layout/fragment_profile_yaatra_statistics_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_profile_yaatra_statistics is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileGameYaatraBinding(
                        bindingComponent, view);
            }
            case 107: {
                if (!"layout/fragment_puzzle_game_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_puzzle_game is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentPuzzleGameBinding(
                        bindingComponent, view);
            }
            case 108: {
                if (!"layout/fragment_puzzle_game_for_loading_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_puzzle_game_for_loading is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentPuzzleGameForLoadingBinding(
                        bindingComponent, view);
            }
            case 109: {
                if (!"layout/fragment_quiz_landing_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_quiz_landing is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.QuizLandingBinding(
                        bindingComponent, view);
            }
            case 110: {
                if (!"layout/fragment_quiz_milestone_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_quiz_milestone is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.QuizMilestoneBindingImpl(
                        bindingComponent, view);
            }
            case 111: {
                if (!"layout/fragment_quiz_streak_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_quiz_streak is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentQuizStreakBinding(
                        bindingComponent, view);
            }
            case 112: {
                if (!"layout/fragment_recommended_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_recommended is invalid. Received: " + tag);
                }
                // fragment_recommended builds RecommendationsBinding. recommended_list_item, in
                // the fourth helper, builds RecommendedListItemBinding. The screen and its list
                // item are separate layouts with separate indices, 112 and 171, and each tag check
                // accepts only its own root.
                return new com.application.krikey.databinding.RecommendationsBinding(
                        bindingComponent, view);
            }
            case 113: {
                if (!"layout/fragment_reset_password_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_reset_password is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentResetPasswordBinding(
                        bindingComponent, view);
            }
            case 114: {
                if (!"layout/fragment_search_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_search is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentSearchBinding(
                        bindingComponent, view);
            }
            case 115: {
                if (!"layout/fragment_select_avatar_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_select_avatar is invalid. Received: " + tag);
                }
                // fragment_select_avatar builds SelectAvatarBinding. The avatar option row,
                // view_avatar_option at index 206, and the avatar component, component_avatar at
                // index 10, each have their own binding class and case.
                return new com.application.krikey.databinding.SelectAvatarBinding(
                        bindingComponent, view);
            }
            case 116: {
                if (!"layout/fragment_share_puzzle_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_share_puzzle is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentSharePuzzleBinding(
                        bindingComponent, view);
            }
            case 117: {
                if (!"layout/fragment_share_to_social_view_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_share_to_social_view is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentShareToSocialViewBinding(
                        bindingComponent, view);
            }
            case 118: {
                if (!"layout/fragment_shop_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_shop is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ShopKeyBundlesBinding(
                        bindingComponent, view);
            }
            case 119: {
                if (!"layout/fragment_sign_in_with_phone_number_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_sign_in_with_phone_number is invalid. Received: " + tag);
                }
                // The sign-in layout fragment_sign_in_with_phone_number builds
                // CreateAccountPhoneBinding. The sign-up layouts fragment_phone_number_sign_up and
                // view_phone_number_sign_up build classes named after themselves. A caller casting
                // the result for this sign-in layout must use CreateAccountPhoneBinding.
                return new com.application.krikey.databinding.CreateAccountPhoneBinding(
                        bindingComponent, view);
            }
            case 120: {
                if (!"layout/fragment_sign_up_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_sign_up is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentSignUpBinding(
                        bindingComponent, view);
            }
            case 121: {
                if (!"layout/fragment_start_puzzle_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_start_puzzle is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentStartPuzzleBinding(
                        bindingComponent, view);
            }
            case 122: {
                if (!"layout/fragment_streak_progress_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_streak_progress is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentStreakProgressBinding(
                        bindingComponent, view);
            }
            case 123: {
                if (!"layout/fragment_subscriptions_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_subscriptions is invalid. Received: " + tag);
                }
                // fragment_subscriptions builds ShopSubscriptionsBinding, and
                // fragment_successful_subscription builds SubscriptionSuccessBinding in the case
                // after next. The item layouts view_subscription_item and
                // view_not_subscribed_subscription_item, in the last helper, build classes that
                // follow their layout names.
                return new com.application.krikey.databinding.ShopSubscriptionsBinding(
                        bindingComponent, view);
            }
            case 124: {
                if (!"layout/fragment_successful_subscription_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_successful_subscription is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.SubscriptionSuccessBinding(
                        bindingComponent, view);
            }
            case 125: {
                if (!"layout/fragment_third_party_logins_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_third_party_logins is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.GoogleSignInBinding(
                        bindingComponent, view);
            }
            case 126: {
                if (!"layout/fragment_tutorial_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_tutorial is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentTutorialBindingImpl(
                        bindingComponent, view);
            }
            case 127: {
                if (!"layout/fragment_two_truths_quiz_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_two_truths_quiz is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TwoTruthsBinding(
                        bindingComponent, view);
            }
            case 128: {
                if (!"layout/fragment_two_truths_quiz_results_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_two_truths_quiz_results is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentTwoTruthsQuizResultsBinding(
                        bindingComponent, view);
            }
            case 129: {
                if (!"layout/fragment_unauthenticated_inbox_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_unauthenticated_inbox is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentUnauthenticatedInboxBinding(
                        bindingComponent, view);
            }
            case 130: {
                if (!"layout/fragment_unauthenticated_videofeed_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_unauthenticated_videofeed is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentUnauthenticatedVideofeedBinding(
                        bindingComponent, view);
            }
            case 131: {
                if (!"layout/fragment_updated_terms_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_updated_terms is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.AgreementBinding(
                        bindingComponent, view);
            }
            case 132: {
                if (!"layout/fragment_verify_account_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_verify_account is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentVerifyAccountBindingImpl(
                        bindingComponent, view);
            }
            case 133: {
                if (!"layout/fragment_video_feed_pager_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for fragment_video_feed_pager is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.FragmentVideoFeedPagerBinding(
                        bindingComponent, view);
            }
            case 134: {
                if (!"layout/idle_splash_layout_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for idle_splash_layout is invalid. Received: " + tag);
                }
                // idle_splash_layout is one of the four layouts whose binding takes a View array.
                // Wrapping the single root here keeps this path on the same constructor as the
                // multi-view path, which passes the caller's array instead.
                return new com.application.krikey.databinding.IdleSplashLayoutBinding(bindingComponent, new android.view.View[]{view});
            }
            case 135: {
                if (!"layout/invalid_email_error_layout_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for invalid_email_error_layout is invalid. Received: " + tag);
                }
                // invalid_email_error_layout builds LoginBinding. Suppose a caller passes this
                // layout's id with a root inflated from fragment_login, which carries
                // "layout/fragment_login_0". The tag check then fails and throws, instead of
                // building a binding over views it does not describe. That mismatch protection is
                // the purpose of every tag check in this class.
                return new com.application.krikey.databinding.LoginBinding(
                        bindingComponent, view);
            }
            case 136: {
                if (!"layout/item_carousel_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for item_carousel is invalid. Received: " + tag);
                }
                // item_carousel builds CarouselItemBinding, while item_discover_carousel, two
                // cases later, builds CarouselBinding. The shorter class name belongs to the
                // longer layout name, so the two must not be swapped by analogy.
                return new com.application.krikey.databinding.CarouselItemBinding(
                        bindingComponent, view);
            }
            case 137: {
                if (!"layout/item_discover_banner_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for item_discover_banner is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.BannerItemBinding(
                        bindingComponent, view);
            }
            case 138: {
                if (!"layout/item_discover_carousel_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for item_discover_carousel is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.CarouselBinding(
                        bindingComponent, view);
            }
            case 139: {
                if (!"layout/krikey_grey_dialog_layout_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for sampleapp_grey_dialog_layout is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.GreyDialogLayoutBinding(
                        bindingComponent, view);
            }
            case 140: {
                if (!"layout/network_error_signup_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for network_error_signup is invalid. Received: " + tag);
                }
                // network_error_signup builds NetworkErrorBinding. The similarly themed
                // component_network_timeout, at index 20, builds ComponentNetworkTimeoutBinding in
                // the first helper.
                return new com.application.krikey.databinding.NetworkErrorBinding(
                        bindingComponent, view);
            }
            case 141: {
                if (!"layout/notification_game_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for notification_game_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.NotificationGameItemBinding(
                        bindingComponent, view);
            }
            case 142: {
                if (!"layout/notification_list_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for notification_list_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.NotificationListItemBinding(
                        bindingComponent, view);
            }
            case 143: {
                if (!"layout/notification_page_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for notification_page_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.NotificationPageItemBinding(
                        bindingComponent, view);
            }
            case 144: {
                if (!"layout/notification_suggestion_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for notification_suggestion_item is invalid. Received: " + tag);
                }
                // notification_suggestion_item builds NotificationListBinding, while
                // notification_list_item, one case earlier, builds NotificationListItemBinding.
                // The names overlap, but each index keeps its own class. Swapping the two
                // constructors would still pass both tag checks and would silently return the
                // wrong type for each layout.
                return new com.application.krikey.databinding.NotificationListBinding(
                        bindingComponent, view);
            }
            case 145: {
                if (!"layout/notification_up_to_date_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for notification_up_to_date_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.NotificationUpToDateItemBinding(
                        bindingComponent, view);
            }
            case 146: {
                if (!"layout/personality_quiz_question_checkbox_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for personality_quiz_question_checkbox is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.PersonalityQuizQuestionCheckboxBinding(
                        bindingComponent, view);
            }
            case 147: {
                if (!"layout/personality_quiz_question_grid_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for personality_quiz_question_grid is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.PersonalityQuizQuestionGridBinding(
                        bindingComponent, view);
            }
            case 148: {
                if (!"layout/profile_badge_info_dialog_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_badge_info_dialog is invalid. Received: " + tag);
                }
                // profile_badge_info_dialog builds BadgeBinding, and profile_badge_item, in the
                // next case, builds BadgeBinding2. Only the numeric suffix separates the two class
                // names, so each must stay with the layout whose tag its case checks.
                return new com.application.krikey.databinding.BadgeBinding(
                        bindingComponent, view);
            }
            case 149: {
                if (!"layout/profile_badge_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_badge_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.BadgeBinding2(
                        bindingComponent, view);
            }
            case 150: {
                if (!"layout/profile_badge_progress_v2_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_badge_progress_v2 is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileBadgeProgressV2Binding(
                        bindingComponent, view);
            }
            // Indices 101 to 150 all have cases, so null comes back from here only if this switch
            // and the static table have drifted apart.
            default: {
                return null;
            }
        }
    }

    /**
     * Handles indices 151 to 200, the last full band of fifty. Index 177, for example, arrives
     * because (177 - 1) / 50 = 3. The structure is the same as in the other helpers: one exact tag
     * comparison, then one constructor call per case.
     */
    private final androidx.databinding.ViewDataBinding bindLayouts151Through200(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId, java.lang.Object tag) {
        switch (layoutId) {
            case 151: {
                if (!"layout/profile_badge_requirement_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_badge_requirement_item is invalid. Received: " + tag);
                }
                // profile_badge_requirement_item builds ProductImageBinding. A cast on the
                // returned ViewDataBinding for this layout has to use that class, whatever the
                // layout's name suggests.
                return new com.application.krikey.databinding.ProductImageBinding(
                        bindingComponent, view);
            }
            case 152: {
                if (!"layout/profile_challenge_item_list_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_challenge_item_list is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileChallengeItemListBinding(
                        bindingComponent, view);
            }
            case 153: {
                if (!"layout/profile_chapter_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_chapter_item is invalid. Received: " + tag);
                }
                // profile_chapter_item builds ProfileGameBinding2, while
                // profile_game_component_chapter, a few cases later, builds ProfileGameBinding. As
                // with the badge pair, only the suffix separates the two classes, and each is tied
                // to its layout solely through this switch.
                return new com.application.krikey.databinding.ProfileGameBinding2(
                        bindingComponent, view);
            }
            case 154: {
                if (!"layout/profile_chapter_level_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_chapter_level_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileChapterLevelItemBinding(
                        bindingComponent, view);
            }
            case 155: {
                if (!"layout/profile_component_badges_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_component_badges is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileComponentBadgesBinding(
                        bindingComponent, view);
            }
            case 156: {
                if (!"layout/profile_component_bio_edit_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_component_bio_edit is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileComponentBioEditBinding(
                        bindingComponent, view);
            }
            case 157: {
                if (!"layout/profile_component_challenge_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_component_challenge is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ChallengeBadgeBinding(
                        bindingComponent, view);
            }
            case 158: {
                if (!"layout/profile_component_header_section_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_component_header_section is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileComponentHeaderSectionBinding(
                        bindingComponent, view);
            }
            case 159: {
                if (!"layout/profile_component_header_sections_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_component_header_sections is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileComponentHeaderSectionsBinding(
                        bindingComponent, view);
            }
            case 160: {
                if (!"layout/profile_component_sticker_pack_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_component_sticker_pack is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileComponentStickerPackBinding(
                        bindingComponent, view);
            }
            case 161: {
                if (!"layout/profile_expand_chapter_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_expand_chapter_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileExpandChapterItemBinding(
                        bindingComponent, view);
            }
            case 162: {
                if (!"layout/profile_expand_chapter_weapon_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_expand_chapter_weapon_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.YaatraLevelBinding(
                        bindingComponent, view);
            }
            case 163: {
                if (!"layout/profile_expanded_badges_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_expanded_badges_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileExpandedBadgesItemBinding(
                        bindingComponent, view);
            }
            case 164: {
                if (!"layout/profile_game_component_chapter_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_game_component_chapter is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileGameBinding(
                        bindingComponent, view);
            }
            case 165: {
                if (!"layout/profile_game_component_header_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_game_component_header is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileGameComponentHeaderBinding(
                        bindingComponent, view);
            }
            case 166: {
                if (!"layout/profile_game_component_section_title_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_game_component_section_title is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ChipItemBinding(
                        bindingComponent, view);
            }
            case 167: {
                if (!"layout/profile_game_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_game_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileGameItemBinding(
                        bindingComponent, view);
            }
            case 168: {
                if (!"layout/profile_sheet_menu_layout_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_sheet_menu_layout is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileSheetMenuLayoutBinding(
                        bindingComponent, view);
            }
            case 169: {
                if (!"layout/profile_video_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for profile_video_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ProfileVideoItemBinding(
                        bindingComponent, view);
            }
            case 170: {
                if (!"layout/puzzle_image_item_selection_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for puzzle_image_item_selection is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.PuzzleImageItemSelectionBinding(
                        bindingComponent, view);
            }
            case 171: {
                if (!"layout/recommended_list_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for recommended_list_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.RecommendedListItemBinding(
                        bindingComponent, view);
            }
            case 172: {
                if (!"layout/share_view_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for share_view_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ShareViewItemBinding(
                        bindingComponent, view);
            }
            case 173: {
                if (!"layout/successful_deactivation_layout_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for successful_deactivation_layout is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.SuccessfulDeactivationLayoutBinding(
                        bindingComponent, view);
            }
            case 174: {
                if (!"layout/suggested_videos_list_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for suggested_videos_list_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.SuggestedVideosListItemBinding(
                        bindingComponent, view);
            }
            case 175: {
                if (!"layout/support_layout_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for support_layout is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.SupportLayoutBinding(
                        bindingComponent, view);
            }
            case 176: {
                if (!"layout/tutorial_component_discovery_account_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_discovery_account is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentDiscoveryAccountBinding(
                        bindingComponent, view);
            }
            case 177: {
                if (!"layout/tutorial_component_discovery_characters_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_discovery_characters is invalid. Received: " + tag);
                }
                // tutorial_component_discovery_characters builds TutorialBinding, and
                // tutorial_component_navbar_video builds TutorialBinding2. Every other tutorial
                // component in this helper builds a class named after its layout.
                return new com.application.krikey.databinding.TutorialBinding(
                        bindingComponent, view);
            }
            case 178: {
                if (!"layout/tutorial_component_discovery_music_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_discovery_music is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentDiscoveryMusicBinding(
                        bindingComponent, view);
            }
            case 179: {
                if (!"layout/tutorial_component_discovery_tags_1_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_discovery_tags_1 is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentDiscoveryTags1Binding(
                        bindingComponent, view);
            }
            case 180: {
                if (!"layout/tutorial_component_discovery_tags_2_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_discovery_tags_2 is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentDiscoveryTags2Binding(
                        bindingComponent, view);
            }
            case 181: {
                if (!"layout/tutorial_component_edit_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_edit_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentEditItemBinding(
                        bindingComponent, view);
            }
            case 182: {
                if (!"layout/tutorial_component_edit_video_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_edit_video is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentEditVideoBinding(
                        bindingComponent, view);
            }
            case 183: {
                if (!"layout/tutorial_component_feed_follow_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_feed_follow is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentFeedFollowBinding(
                        bindingComponent, view);
            }
            case 184: {
                if (!"layout/tutorial_component_feed_settings_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_feed_settings is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentFeedSettingsBinding(
                        bindingComponent, view);
            }
            case 185: {
                if (!"layout/tutorial_component_feed_share_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_feed_share is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentFeedShareBinding(
                        bindingComponent, view);
            }
            case 186: {
                if (!"layout/tutorial_component_navbar_discovery_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_navbar_discovery is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentNavbarDiscoveryBinding(
                        bindingComponent, view);
            }
            case 187: {
                if (!"layout/tutorial_component_navbar_games_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_navbar_games is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentNavbarGamesBinding(
                        bindingComponent, view);
            }
            case 188: {
                if (!"layout/tutorial_component_navbar_inbox_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_navbar_inbox is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentNavbarInboxBinding(
                        bindingComponent, view);
            }
            case 189: {
                if (!"layout/tutorial_component_navbar_profile_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_navbar_profile is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentNavbarProfileBinding(
                        bindingComponent, view);
            }
            case 190: {
                if (!"layout/tutorial_component_navbar_video_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_navbar_video is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialBinding2(
                        bindingComponent, view);
            }
            case 191: {
                if (!"layout/tutorial_component_profile_edit_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_profile_edit is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentProfileEditBinding(
                        bindingComponent, view);
            }
            case 192: {
                if (!"layout/tutorial_component_profile_followers_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_profile_followers is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentProfileFollowersBinding(
                        bindingComponent, view);
            }
            case 193: {
                if (!"layout/tutorial_component_profile_kcoins_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_profile_kcoins is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentProfileKcoinsBinding(
                        bindingComponent, view);
            }
            case 194: {
                if (!"layout/tutorial_component_profile_stats_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_profile_stats is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentProfileStatsBinding(
                        bindingComponent, view);
            }
            case 195: {
                if (!"layout/tutorial_component_profile_subscription_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_profile_subscription is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentProfileSubscriptionBinding(
                        bindingComponent, view);
            }
            case 196: {
                if (!"layout/tutorial_component_profile_videos_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_component_profile_videos is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialComponentProfileVideosBinding(
                        bindingComponent, view);
            }
            case 197: {
                if (!"layout/tutorial_discovery_section_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_discovery_section is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialDiscoverySectionBinding(
                        bindingComponent, view);
            }
            case 198: {
                if (!"layout/tutorial_edit_section_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_edit_section is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialEditSectionBinding(
                        bindingComponent, view);
            }
            case 199: {
                if (!"layout/tutorial_navbar_section_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_navbar_section is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialNavbarSectionBinding(
                        bindingComponent, view);
            }
            case 200: {
                if (!"layout/tutorial_profile_section_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_profile_section is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialProfileSectionBinding(
                        bindingComponent, view);
            }
            // Every index from 151 to 200 has a case above, so this null is returned only if an
            // index and its case have been separated.
            default: {
                return null;
            }
        }
    }

    /**
     * Handles the last 28 indices, 201 to 228, so it has fewer cases than the other helpers. The
     * next layout added, numbered 229, belongs here. A sixth helper, and a new branch in the
     * dispatcher, become necessary only once an index passes 250.
     */
    private final androidx.databinding.ViewDataBinding bindLayouts201Through228(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId, java.lang.Object tag) {
        switch (layoutId) {
            case 201: {
                if (!"layout/tutorial_video_feed_section_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for tutorial_video_feed_section is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.TutorialVideoFeedSectionBinding(
                        bindingComponent, view);
            }
            case 202: {
                if (!"layout/unauth_video_feed_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for unauth_video_feed_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.UnauthVideoFeedItemBinding(
                        bindingComponent, view);
            }
            case 203: {
                if (!"layout/user_settings_layout_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for user_settings_layout is invalid. Received: " + tag);
                }
                // user_settings_layout builds SettingsBinding. As with the other renamed pairs,
                // the tag literal carries the layout name while the constructor carries the class.
                return new com.application.krikey.databinding.SettingsBinding(
                        bindingComponent, view);
            }
            case 204: {
                if (!"layout/video_feed_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for video_feed_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.VideoFeedItemBinding(
                        bindingComponent, view);
            }
            case 205: {
                if (!"layout/video_feed_list_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for video_feed_list is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.VideoFeedListBinding(
                        bindingComponent, view);
            }
            case 206: {
                if (!"layout/view_avatar_option_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_avatar_option is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewAvatarOptionBinding(
                        bindingComponent, view);
            }
            case 207: {
                if (!"layout/view_challenge_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_challenge is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewChallengeBinding(
                        bindingComponent, view);
            }
            case 208: {
                if (!"layout/view_help_center_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_help_center is invalid. Received: " + tag);
                }
                // view_help_center is the last of the four array-taking bindings. The single root
                // is wrapped exactly as for indices 17, 18 and 134. The multi-view getDataBinder
                // has a matching case that passes the caller's array instead.
                return new com.application.krikey.databinding.ViewHelpCenterBinding(bindingComponent, new android.view.View[]{view});
            }
            case 209: {
                if (!"layout/view_login_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_login is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewLoginBinding(
                        bindingComponent, view);
            }
            case 210: {
                if (!"layout/view_login_phone_number_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_login_phone_number is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewLoginPhoneNumberBinding(
                        bindingComponent, view);
            }
            case 211: {
                if (!"layout/view_login_with_phone_number_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_login_with_phone_number is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewLoginWithPhoneNumberBinding(
                        bindingComponent, view);
            }
            case 212: {
                if (!"layout/view_not_on_krikey_yet_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_not_on_sampleapp_yet is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewNotOnAppYetBinding(
                        bindingComponent, view);
            }
            case 213: {
                if (!"layout/view_not_subscribed_subscription_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_not_subscribed_subscription_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewNotSubscribedSubscriptionItemBinding(
                        bindingComponent, view);
            }
            case 214: {
                if (!"layout/view_phone_number_sign_up_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_phone_number_sign_up is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewPhoneNumberSignUpBinding(
                        bindingComponent, view);
            }
            case 215: {
                if (!"layout/view_recently_searched_user_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_recently_searched_user is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewRecentlySearchedUserBinding(
                        bindingComponent, view);
            }
            case 216: {
                if (!"layout/view_register_phone_number_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_register_phone_number is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewRegisterPhoneNumberBinding(
                        bindingComponent, view);
            }
            case 217: {
                if (!"layout/view_search_filter_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_search_filter is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewSearchFilterBinding(
                        bindingComponent, view);
            }
            case 218: {
                if (!"layout/view_search_filter_character_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_search_filter_character is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewSearchFilterCharacterBinding(
                        bindingComponent, view);
            }
            case 219: {
                if (!"layout/view_search_filter_music_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_search_filter_music is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewSearchFilterMusicBinding(
                        bindingComponent, view);
            }
            case 220: {
                if (!"layout/view_search_filter_selected_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_search_filter_selected is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewSearchFilterSelectedBinding(
                        bindingComponent, view);
            }
            case 221: {
                if (!"layout/view_search_result_user_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_search_result_user is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewSearchResultUserBinding(
                        bindingComponent, view);
            }
            case 222: {
                if (!"layout/view_subscription_item_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_subscription_item is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewSubscriptionItemBinding(
                        bindingComponent, view);
            }
            case 223: {
                if (!"layout/view_subscription_processing_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_subscription_processing is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewSubscriptionProcessingBinding(
                        bindingComponent, view);
            }
            case 224: {
                if (!"layout/view_swipe_to_refresh_loading_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_swipe_to_refresh_loading is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewSwipeToRefreshLoadingBinding(
                        bindingComponent, view);
            }
            case 225: {
                if (!"layout/view_user_coin_count_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_user_coin_count is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewUserCoinCountBinding(
                        bindingComponent, view);
            }
            case 226: {
                if (!"layout/view_verify_login_phone_number_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_verify_login_phone_number is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewVerifyLoginPhoneNumberBinding(
                        bindingComponent, view);
            }
            case 227: {
                if (!"layout/view_verify_register_phone_number_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_verify_register_phone_number is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewVerifyRegisterPhoneNumberBinding(
                        bindingComponent, view);
            }
            case 228: {
                if (!"layout/view_video_search_result_0".equals(tag)) {
                    throw new java.lang.IllegalArgumentException(
                            "The tag for view_video_search_result is invalid. Received: " + tag);
                }
                return new com.application.krikey.databinding.ViewVideoSearchResultBinding(
                        bindingComponent, view);
            }
            // Indices 201 to 228 each have a case, so getDataBinder receives null from here only
            // if the table holds an index in this band that no case handles.
            default: {
                return null;
            }
        }
    }

    /**
     * Entry point for a single root view. It maps layoutId to a dense index, returns null for
     * unknown ids, rejects an untagged view, and then picks a helper by band. For example, index
     * 134 gives (134 - 1) / 50 = 2 and goes to bindLayouts101Through150. The dense index, not
     * layoutId, is passed on, so the helpers never see raw resource ids. Any exception from a
     * helper, such as a wrong tag, propagates to the caller unchanged.
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // A layoutId that was never put in the static block makes SparseIntArray.get return 0, and
        // the whole branch below is skipped.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Indices start at 1, so a positive result proves the id was found. An unknown id is not
        // treated as an error: the method returns null without reading the tag, which tells the
        // caller that this table has no entry for the id.
        if (localizedLayoutId > 0) {
            // Only the root view's own tag is read; tags on child views are never examined here.
            java.lang.Object tag = view.getTag();
            // A missing tag fails with RuntimeException before any layout-specific check, so the
            // message does not name the layout. A tag that is present but wrong reaches a helper
            // instead and fails with IllegalArgumentException, whose message names both the layout
            // and the tag received.
            if (tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 per helper method.
            int group = ((localizedLayoutId - 1) / 50);
            // The switch has no default. The index is between 1 and 228, so the group is between 0
            // and 4 and one branch always matches. A group above 4, possible only after the table
            // grows past 250, would fall through to the final return null.
            switch (group) {
                case 0: {
                    return bindLayouts1Through50(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return bindLayouts51Through100(bindingComponent, view, localizedLayoutId, tag);
                }
                case 2: {
                    return bindLayouts101Through150(bindingComponent, view, localizedLayoutId, tag);
                }
                case 3: {
                    return bindLayouts151Through200(bindingComponent, view, localizedLayoutId, tag);
                }
                case 4: {
                    return bindLayouts201Through228(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the id is not in the table, or when a group branch for the index does not
        // exist. The caller gets null in both situations and cannot tell them apart.
        return null;
    }

    /**
     * Entry point for a layout whose inflation yields several root views. Only four layouts are
     * handled, indices 17, 18, 134 and 208; any other id returns null, even one that is in the
     * table. A new layout that needs this path must have a case here and a binding constructor
     * that takes View[].
     */
    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(
            androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] below is
        // never read from an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // This is the same lookup as in the single-view method: 0 means an unknown id and leads
        // straight to the final null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is checked. The other views in the array reach the
            // constructor with their tags unexamined, and elements after the first are not checked
            // for null here.
            java.lang.Object tag = views[0].getTag();
            if (tag == null) {
                throw new java.lang.RuntimeException("view must have a tag");
            }
            // This switch uses the dense index directly rather than bands, since it has only four
            // cases. It has no default, so a single-root index such as 1 falls through to the
            // final null instead of throwing.
            switch (localizedLayoutId) {
                case 17: {
                    if (!"layout/component_internet_banner_0".equals(tag)) {
                        throw new java.lang.IllegalArgumentException(
                                "The tag for component_internet_banner is invalid. Received: " + tag);
                    }
                    // The caller's array is passed on as it is, so the binding receives exactly
                    // the views the caller supplied, in the caller's order. The single-view path
                    // reaches this same constructor with a one-element array.
                    return new com.application.krikey.databinding.ComponentInternetBannerBinding(bindingComponent, views);
                }
                case 18: {
                    if (!"layout/component_main_center_tab_cta_0".equals(tag)) {
                        throw new java.lang.IllegalArgumentException(
                                "The tag for component_main_center_tab_cta is invalid. Received: " + tag);
                    }
                    // The check and the construction are the same as in the single-view case 18.
                    // The tag literal and the class here must stay in step with that case so that
                    // both paths agree.
                    return new com.application.krikey.databinding.ComponentMainCenterTabCtaBinding2(bindingComponent, views);
                }
                case 134: {
                    if (!"layout/idle_splash_layout_0".equals(tag)) {
                        throw new java.lang.IllegalArgumentException(
                                "The tag for idle_splash_layout is invalid. Received: " + tag);
                    }
                    // As for index 17, the array goes through unchanged. Its length is whatever
                    // the caller passed, which is at least one because empty arrays were turned
                    // away at the start of the method.
                    return new com.application.krikey.databinding.IdleSplashLayoutBinding(bindingComponent, views);
                }
                case 208: {
                    if (!"layout/view_help_center_0".equals(tag)) {
                        throw new java.lang.IllegalArgumentException(
                                "The tag for view_help_center is invalid. Received: " + tag);
                    }
                    // This is the last of the four multi-root cases. A fifth array-taking layout
                    // would need a case like this one and a wrapping case in its band helper.
                    return new com.application.krikey.databinding.ViewHelpCenterBinding(bindingComponent, views);
                }
            }
        }
        // Returned for a null or empty array, an unknown id, or a known id that has no multi-root
        // case.
        return null;
    }

    /**
     * Maps a binding property id to its name. Ids 0 to 68 are present. For any other id, including
     * a negative one, SparseArray.get returns null, and that null is returned unchanged.
     */
    @Override
    public java.lang.String convertBrToName(int localId) {
        // Reading InnerBrLookup.sKeys here for the first time triggers the nested class's
        // initialization. The 69-entry table is therefore built on the first call to this method,
        // not when the mapper class loads.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds a new list of new mapper instances on every call, so a caller that needs the list
     * repeatedly should keep the result. The three entries appear in the order in which they are
     * added: the data binding library's base adapters and bindingcollectionadapter's core and
     * RecyclerView modules, whose layouts this app's bindings use.
     */
    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
        result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder for the property-name table. The JVM initializes a nested class on its first
     * active use, so sKeys is built only when convertBrToName first runs. Class initialization
     * also ensures the table is built exactly once, even if several threads make that first call
     * at the same time.
     */
    private static class InnerBrLookup {
        /**
         * A capacity of 69 covers keys 0 through 68. The keys are inserted in ascending order, so
         * each put appends, and each get is a binary search over the 69 sorted keys.
         */
        static final android.util.SparseArray<java.lang.String> sKeys = new android.util.SparseArray<java.lang.String>(69);

        static {
            // Key 0 maps to "_all", the name the data binding library uses for a change to all
            // properties at once; convertBrToName returns it for 0 like any other entry.
            sKeys.put(0, "_all");
            sKeys.put(1, "alpha");
            sKeys.put(2, "audioRepository");
            sKeys.put(3, "avatarOption");
            sKeys.put(4, "badge");
            sKeys.put(5, "badgeUrls");
            sKeys.put(6, "challenge");
            sKeys.put(7, "challengeState");
            sKeys.put(8, "clickListener");
            sKeys.put(9, "collectible");
            sKeys.put(10, "color");
            sKeys.put(11, "current");
            sKeys.put(12, "customHeight");
            sKeys.put(13, "dialog");
            sKeys.put(14, "dimensions");
            sKeys.put(15, "editImage");
            sKeys.put(16, "editName");
            sKeys.put(17, "editViewModel");
            sKeys.put(18, "exactNumber");
            sKeys.put(19, "fragment");
            sKeys.put(20, "future");
            sKeys.put(21, "game");
            sKeys.put(22, "image");
            sKeys.put(23, "imgDrawable");
            sKeys.put(24, "isCorrect");
            sKeys.put(25, "isDragged");
            sKeys.put(26, "isVisible");
            sKeys.put(27, "item");
            sKeys.put(28, "label");
            sKeys.put(29, "leftLineVisible");
            sKeys.put(30, "levelNo");
            sKeys.put(31, "listener");
            sKeys.put(32, "mainText");
            sKeys.put(33, "margin");
            sKeys.put(34, "max");
            sKeys.put(35, "model");
            sKeys.put(36, "networkTimeoutModel");
            sKeys.put(37, "noLoses");
            sKeys.put(38, "noWins");
            sKeys.put(39, "onIconClick");
            sKeys.put(40, "onLabelClick");
            sKeys.put(41, "pagerViewModel");
            sKeys.put(42, "past");
            sKeys.put(43, "progress");
            sKeys.put(44, "progressTint");
            sKeys.put(45, "right");
            sKeys.put(46, "rightLineVisible");
            sKeys.put(47, "selected");
            // "subText" and "subtext" are separate keys, 53 and 54. Lookups go by integer, but
            // code that compares the returned names must keep them apart, because Java string
            // equality is case-sensitive.
            sKeys.put(48, "shareRepository");
            sKeys.put(49, "showCount");
            sKeys.put(50, "showProgress");
            sKeys.put(51, "smallIcon");
            sKeys.put(52, "streakText");
            sKeys.put(53, "subText");
            sKeys.put(54, "subtext");
            sKeys.put(55, "subtitle");
            sKeys.put(56, "sumText");
            sKeys.put(57, "text");
            sKeys.put(58, "title");
            sKeys.put(59, "tutorialEditDrawable");
            // "viewModel" at 65 and "viewmodel" at 66 are likewise separate names. Upper-case
            // letters sort before lower-case ones, so the capitalised spelling receives the lower
            // number.
            sKeys.put(60, "tutorialEditName");
            sKeys.put(61, "type");
            sKeys.put(62, "url");
            sKeys.put(63, "user");
            sKeys.put(64, "videoSuggestion");
            sKeys.put(65, "viewModel");
            sKeys.put(66, "viewmodel");
            sKeys.put(67, "visible");
            // 68 is the largest key, so convertBrToName(69) returns null. Names are numbered in
            // sorted order, with "_all" first, so inserting a name in the middle would shift every
            // later number.
            sKeys.put(68, "vm");
        }
    }
}
