package my.colcode.tag;

public final class R {
    public static final class attr {
        public static final int debugDraw=0x7f0100f3;
        public static final int horizontalSpacing=0x7f0100f0;
        public static final int layout_newLine=0x7f0100f4;
        public static final int layout_verticalSpacing=0x7f0100f6;
        public static final int layout_horizontalSpacing=0x7f0100f5;
        public static final int orientation=0x7f0100f2;
        public static final int verticalSpacing=0x7f0100f1;
     }
    public static final class color {
        public static final int blue=0x7f0d002d;
        public static final int color_shenhui=0x7f0d005f;
     }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f09001a;
        public static final int activity_vertical_margin=0x7f09004d;
        public static final int common_margin=0x7f090054;
        public static final int common_margin_10=0x7f090055;
        public static final int tag_corner_radius=0x7f09008e;
        public static final int tag_horizontal_spacing=0x7f09008f;
        public static final int tag_vertical_spacing=0x7f090090;
     }
    public static final class drawable {
        public static final int forum_tag_close=0x7f0200e1;
        public static final int tag_bg=0x7f020273;
        public static final int tag_checked_normal=0x7f020274;
        public static final int tag_checked_pressed=0x7f020275;
        public static final int tag_normal=0x7f020276;
        public static final int tag_pressed=0x7f020277;
     }
    public static final class id {
        public static final int horizontal=0x7f0e0054;
        public static final int tag_title=0x7f0e03e2;
        public static final int tagview=0x7f0e00b3;
        public static final int vertical=0x7f0e0055;
     }
    public static final class layout {
        public static final int select_tag_activity=0x7f040100;
        public static final int tag=0x7f04010c;
     }
    public static final class string {
        public static final int action_settings=0x7f07001e;
        public static final int app_name=0x7f07001f;
        public static final int hello_world=0x7f070042;
     }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a009c;
        public static final int AppTheme=0x7f0a009d;
     }
    public static final class styleable {
        /** Attributes that can be used with a FlowLayout_LayoutParams.
           @see #FlowLayout_LayoutParams_layout_horizontalSpacing
           @see #FlowLayout_LayoutParams_layout_newLine
           @see #FlowLayout_LayoutParams_layout_verticalSpacing
         */
        public static final int[] FlowLayout_LayoutParams = {
            0x7f0100f4, 0x7f0100f5,
            0x7f0100f6
        };
        /**
          <p>This symbol is the offset where the {@link my.colcode.tag.R.attr#layout_horizontalSpacing}
          attribute's value can be found in the {@link #FlowLayout_LayoutParams} array.
          @see #FlowLayout_LayoutParams
        */
        public static final int FlowLayout_LayoutParams_layout_horizontalSpacing = 1;
        /**
          <p>This symbol is the offset where the {@link my.colcode.tag.R.attr#layout_newLine}
          attribute's value can be found in the {@link #FlowLayout_LayoutParams} array.
          @see #FlowLayout_LayoutParams
        */
        public static final int FlowLayout_LayoutParams_layout_newLine = 0;
        /**
          <p>This symbol is the offset where the {@link my.colcode.tag.R.attr#layout_verticalSpacing}
          attribute's value can be found in the {@link #FlowLayout_LayoutParams} array.
          @see #FlowLayout_LayoutParams
        */
        public static final int FlowLayout_LayoutParams_layout_verticalSpacing = 2;
        /** Attributes that can be used with a FlowLayout.
           @see #FlowLayout_debugDraw
           @see #FlowLayout_horizontalSpacing
           @see #FlowLayout_orientation
           @see #FlowLayout_verticalSpacing
         */
        public static final int[] FlowLayout = {
            0x7f0100f0, 0x7f0100f1,
            0x7f0100f2, 0x7f0100f3
        };
        /**
          <p>This symbol is the offset where the {@link my.colcode.tag.R.attr#debugDraw}
          attribute's value can be found in the {@link #FlowLayout} array.
        */
        public static final int FlowLayout_debugDraw = 3;
        /**
          <p>This symbol is the offset where the {@link my.colcode.tag.R.attr#horizontalSpacing}
          attribute's value can be found in the {@link #FlowLayout} array.
        */
        public static final int FlowLayout_horizontalSpacing = 0;
        /**
          <p>This symbol is the offset where the {@link my.colcode.tag.R.attr#orientation}
          attribute's value can be found in the {@link #FlowLayout} array.
        */
        public static final int FlowLayout_orientation = 2;
        /**
          <p>This symbol is the offset where the {@link my.colcode.tag.R.attr#verticalSpacing}
          attribute's value can be found in the {@link #FlowLayout} array.
        */
        public static final int FlowLayout_verticalSpacing = 1;
     }
}
