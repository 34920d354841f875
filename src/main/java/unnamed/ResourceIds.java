/*
 * Holds hard-coded integer resource identifiers, grouped into a drawable set and a string set. The
 * values are fixed literals rather than looked up by name. Each one points at the intended
 * resource only while the packaged resource table assigns that resource the same number. If the
 * resources are rebuilt with different numbers, any lookup through these constants gets a
 * different resource or fails.
 */
package unnamed;

public final class ResourceIds {
    /**
     * Drawable identifiers, mostly for notification backgrounds and icons.
     */
    public static final class DrawableIds {
        public static final int pvr_record_active = 2131231171;

        public static final int notification_template_icon_bg = 2131231161;

        public static final int notification_template_icon_low_bg = 2131231162;

        public static final int notification_tile_bg = 2131231163;

        public static final int notify_panel_notification_icon_bg = 2131231164;

        public static final int notification_action_background = 2131231153;

        public static final int notification_icon_background = 2131231160;

        public static final int notification_bg = 2131231154;

        public static final int notification_bg_low = 2131231155;

        public static final int notification_bg_low_normal = 2131231156;

        public static final int notification_bg_low_pressed = 2131231157;

        public static final int notification_bg_normal = 2131231158;

        public static final int notification_bg_normal_pressed = 2131231159;
    }

    /**
     * String identifiers, used for notification titles and texts.
     */
    public static final class StringIds {
        public static final int pvr_notification_task_executing = 2131755514;

        public static final int pvr_notification_task_scheduled = 2131755515;

        public static final int pvr_notification_title = 2131755516;

        public static final int status_bar_notification_info_overflow = 2131755568;
    }
}
