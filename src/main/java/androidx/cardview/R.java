package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        /**  Background color for CardView.
         Must be a color value, in the form of "<code>#<i>rgb</i></code>",
         "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         "<code>#<i>aarrggbb</i></code>".
         
         <p>This may also be a reference to a resource (in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         theme attribute (in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         containing a value of this type. 
         */
        public static final int cardBackgroundColor = 0x7f0400a5;

        /**  Corner radius for CardView.
         Must be a dimension value, which is a floating point number appended with a
         unit such as "<code><i>14.5</i>sp</code>".
         Available units are: px (pixels), dp (density-independent pixels),
         sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         
         <p>This may also be a reference to a resource (in the form
         "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         theme attribute (in the form
         "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         containing a value of this type. 
         */
        public static final int cardCornerRadius = 0x7f0400a6;

        /**  Base elevation value for the CardView.
             
             If the platform depicts elevations, this is the physical distance of the
             card from its parent bound. Depending on the platform, this value may be
             ignored or may cause a shadow around the view. If your card has
             stroke, you can avoid the shadow by setting
             {@link cardPreventCornerOverlap} to <code>false</code>.
             
             <p>If you are using a different view as the content of the card, you can try
             {@link cardUseCompatPadding} parameter, which can protect the view to always
             stay inside bounds.
             </p> 
             */
        public static final int cardElevation = 0x7f0400a7;

        /**  Maximum elevation value of the CardView.
             
             If the platform depicts elevations, the depiction is typically achieved
             with the help of a shadow. As the elevation increases, the shadow gets
             longer and larger. You can limit this with this parameter so that your elevation
             cannot grow without limit.
             </p> 
             */
        public static final int cardMaxElevation = 0x7f0400a9;

        /**  When set to true, CardView adds inner padding on older platforms to prevent
             intersection between the card content and rounded corners. Keep in mind
             that CardView changes its opacity settings when
             {@code cardPreventCornerOverlap} is set to true. You can preserve
             current opacity settings, by explicitly calling
             {@link androidx.cardview.widget.CardView#setPreventCornerOverlap setPreventCornerOverlap(false)}
             after {@link androidx.cardview.widget.CardView CardView} is constructed.
             */
        public static final int cardPreventCornerOverlap = 0x7f0400aa;

        /**  When set to true, CardView adds additional padding to the content so that
             it can be clipped by the rounded corners.
             
             <p>Since this padding causes additional spacing between views, depending on
             your design and background layout, you may want to disable it.
             </p> 
             */
        public static final int cardUseCompatPadding = 0x7f0400ab;

        /**  Default CardView style. 
         */
        public static final int cardViewStyle = 0x7f0400ac;

        /**  Internal padding between the card edges and the card content.
             
             Also see {@code cardUseCompatPadding}
             
             Must be a dimension value or a dimension resource, which is a floating point number appended with a
             unit such as "<code><i>14.5</i>sp</code>".
             Available units are: px (pixels), dp (density-independent pixels),
             sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
             
             <p>This may also be a reference to a resource (in the form
             "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
             theme attribute (in the form
             "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
             containing a value of this type. 
             */
        public static final int contentPadding = 0x7f04014d;

        /**  Bottom internal padding between the card edges and the card content.
             
             Also see {@code cardUseCompatPadding}
             
             Must be a dimension value or a dimension resource, which is a floating point number appended with a
             unit such as "<code><i>14.5</i>sp</code>".
             Available units are: px (pixels), dp (density-independent pixels),
             sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
             
             <p>This may also be a reference to a resource (in the form
             "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
             theme attribute (in the form
             "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
             containing a value of this type. 
             */
        public static final int contentPaddingBottom = 0x7f04014e;

        /**  Start (or left) internal padding between the card edges and the card content.
             
             Also see {@code cardUseCompatPadding}
             
             Must be a dimension value or a dimension resource, which is a floating point number appended with a
             unit such as "<code><i>14.5</i>sp</code>".
             Available units are: px (pixels), dp (density-independent pixels),
             sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
             
             <p>This may also be a reference to a resource (in the form
             "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
             theme attribute (in the form
             "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
             containing a value of this type. 
             */
        public static final int contentPaddingLeft = 0x7f040150;

        /**  End (or right) internal padding between the card edges and the card content.
             
             Also see {@code cardUseCompatPadding}
             
             Must be a dimension value or a dimension resource, which is a floating point number appended with a
             unit such as "<code><i>14.5</i>sp</code>".
             Available units are: px (pixels), dp (density-independent pixels),
             sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
             
             <p>This may also be a reference to a resource (in the form
             "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
             theme attribute (in the form
             "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
             containing a value of this type. 
             */
        public static final int contentPaddingRight = 0x7f040151;

        /**  Top internal padding between the card edges and the card content.
             
             Also see {@code cardUseCompatPadding}
             
             Must be a dimension value or a dimension resource, which is a floating point number appended with a
             unit such as "<code><i>14.5</i>sp</code>".
             Available units are: px (pixels), dp (density-independent pixels),
             sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
             
             <p>This may also be a reference to a resource (in the form
             "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
             theme attribute (in the form
             "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
             containing a value of this type. 
             */
        public static final int contentPaddingTop = 0x7f040153;

        private attr() {}
    }
    public static final class color {
        /**  Default color for the card background. 
         */
        public static final int cardview_dark_background = 0x7f060030;

        /**  Default color that is useful for edge cases. 
         */
        public static final int cardview_light_background = 0x7f060031;

        /**  The color at the end of a shadow. 
         */
        public static final int cardview_shadow_end_color = 0x7f060032;

        /**  The color at the beginning of a shadow. 
         */
        public static final int cardview_shadow_start_color = 0x7f060033;

        private color() {}
    }
    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 0x7f0702e8;

        /**  The default elevation for a card. 
         */
        public static final int cardview_default_elevation = 0x7f0702e9;

        /**  The default corner radius for a card. 
         */
        public static final int cardview_default_radius = 0x7f0702ea;

        private dimen() {}
    }
    public static final class style {
        public static final int Base_CardView = 0x7f120010;

        public static final int CardView = 0x7f120120;

        public static final int CardView_Dark = 0x7f120121;

        public static final int CardView_Light = 0x7f120122;

        private style() {}
    }
    public static final class styleable {
        /** Attributes that can be used with a CardView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CardView_android_minWidth android:minWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #CardView_android_minHeight android:minHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #CardView_cardBackgroundColor cardBackgroundColor}</code></td><td> Background color for CardView.</td></tr>
           <tr><td><code>{@link #CardView_cardCornerRadius cardCornerRadius}</code></td><td> Corner radius for CardView.</td></tr>
           <tr><td><code>{@link #CardView_cardElevation cardElevation}</code></td><td> Base elevation value for the CardView.</td></tr>
           <tr><td><code>{@link #CardView_cardMaxElevation cardMaxElevation}</code></td><td> Maximum elevation value of the CardView.</td></tr>
           <tr><td><code>{@link #CardView_cardPreventCornerOverlap cardPreventCornerOverlap}</code></td><td> When set to true, CardView adds inner padding on older platforms to prevent
             intersection between the card content and rounded corners.</td></tr>
           <tr><td><code>{@link #CardView_cardUseCompatPadding cardUseCompatPadding}</code></td><td> When set to true, CardView adds additional padding to the content so that
             it can be clipped by the rounded corners.</td></tr>
           <tr><td><code>{@link #CardView_contentPadding contentPadding}</code></td><td> Internal padding between the card edges and the card content.</td></tr>
           <tr><td><code>{@link #CardView_contentPaddingBottom contentPaddingBottom}</code></td><td> Bottom internal padding between the card edges and the card content.</td></tr>
           <tr><td><code>{@link #CardView_contentPaddingLeft contentPaddingLeft}</code></td><td> Start (or left) internal padding between the card edges and the card content.</td></tr>
           <tr><td><code>{@link #CardView_contentPaddingRight contentPaddingRight}</code></td><td> End (or right) internal padding between the card edges and the card content.</td></tr>
           <tr><td><code>{@link #CardView_contentPaddingTop contentPaddingTop}</code></td><td> Top internal padding between the card edges and the card content.</td></tr>
           </table>
           @see #CardView_android_minWidth
           @see #CardView_android_minHeight
           @see #CardView_cardBackgroundColor
           @see #CardView_cardCornerRadius
           @see #CardView_cardElevation
           @see #CardView_cardMaxElevation
           @see #CardView_cardPreventCornerOverlap
           @see #CardView_cardUseCompatPadding
           @see #CardView_contentPadding
           @see #CardView_contentPaddingBottom
           @see #CardView_contentPaddingLeft
           @see #CardView_contentPaddingRight
           @see #CardView_contentPaddingTop
         */
        public static final int[] CardView = {
            0x0101013f, 0x01010140, 0x7f0400a5, 0x7f0400a6,
            0x7f0400a7, 0x7f0400a9, 0x7f0400aa, 0x7f0400ab,
            0x7f04014d, 0x7f04014e, 0x7f040150, 0x7f040151,
            0x7f040153
        };

        /**
          <p>This symbol is the offset where the {@link android.R.attr#minWidth android:minWidth}
          attribute's value can be found in the {@link #CardView} array.
          @attr name android:minWidth
        */
        public static final int CardView_android_minWidth = 0;

        /**
          <p>This symbol is the offset where the {@link android.R.attr#minHeight android:minHeight}
          attribute's value can be found in the {@link #CardView} array.
          @attr name android:minHeight
        */
        public static final int CardView_android_minHeight = 1;

        /**
          <p>The <code>cardBackgroundColor</code> attribute's value should be a color.
          <p>This may also be a reference to a resource (in the form
          "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          <p>This corresponds to the global attribute
          resource symbol {@link attr#cardBackgroundColor}.
          
          @attr ref androidx.cardview.R.attr#cardBackgroundColor
        */
        public static final int CardView_cardBackgroundColor = 2;

        /**
          <p>The <code>cardCornerRadius</code> attribute's value should be a dimension. Constants are listed below.
          <p>This may also be a reference to a resource (in the form
          "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          <p>This corresponds to the global attribute
          resource symbol {@link attr#cardCornerRadius}.
          
          <p>Must follow the pattern:
          <br>
          <code>float</code> followed by at least one white space followed by one of
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>value</th><th>description</th></tr>
          <tr><td>{@code px}</td><td>Pixels</td></tr>
          <tr><td>{@code dp}</td><td>Display Pixels</td></tr>
          <tr><td>{@code sp}</td><td>Scale Pixels</td></tr>
          <tr><td>{@code in}</td><td>Inches</td></tr>
          <tr><td>{@code mm}</td><td>Millimeters</td></tr>
          </table>
          
          <p>
          @attr ref androidx.cardview.R.attr#cardCornerRadius
        */
        public static final int CardView_cardCornerRadius = 3;

        /**
          <p>The <code>cardElevation</code> attribute's value should be a dimension. Constants are listed below.
          <p>This may also be a reference to a resource (in the form
          "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          <p>This corresponds to the global attribute
          resource symbol {@link attr#cardElevation}.
          
          <p>Must follow the pattern:
          <br>
          <code>float</code> followed by at least one white space followed by one of
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>value</th><th>description</th></tr>
          <tr><td>{@code px}</td><td>Pixels</td></tr>
          <tr><td>{@code dp}</td><td>Display Pixels</td></tr>
          <tr><td>{@code sp}</td><td>Scale Pixels</td></tr>
          <tr><td>{@code in}</td><td>Inches</td></tr>
          <tr><td>{@code mm}</td><td>Millimeters</td></tr>
          </table>
          
          <p>
          @attr ref androidx.cardview.R.attr#cardElevation
        */
        public static final int CardView_cardElevation = 4;

        /**
          <p>The <code>cardMaxElevation</code> attribute's value should be a dimension. Constants are listed below.
          <p>This may also be a reference to a resource (in the form
          "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          <p>This corresponds to the global attribute
          resource symbol {@link attr#cardMaxElevation}.
          
          <p>Must follow the pattern:
          <br>
          <code>float</code> followed by at least one white space followed by one of
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>value</th><th>description</th></tr>
          <tr><td>{@code px}</td><td>Pixels</td></tr>
          <tr><td>{@code dp}</td><td>Display Pixels</td></tr>
          <tr><td>{@code sp}</td><td>Scale Pixels</td></tr>
          <tr><td>{@code in}</td><td>Inches</td></tr>
          <tr><td>{@code mm}</td><td>Millimeters</td></tr>
          </table>
          
          <p>
          @attr ref androidx.cardview.R.attr#cardMaxElevation
        */
        public static final int CardView_cardMaxElevation = 5;

        /**
          <p>The <code>cardPreventCornerOverlap</code> attribute's value should be a boolean value:
          either "<code>true</code>" or "<code>false</code>".
          <p>This may also be a reference to a resource (in the form
          "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          <p>This corresponds to the global attribute
          resource symbol {@link attr#cardPreventCornerOverlap}.
          
          @attr ref androidx.cardview.R.attr#cardPreventCornerOverlap
        */
        public static final int CardView_cardPreventCornerOverlap = 6;

        /**
          <p>The <code>cardUseCompatPadding</code> attribute's value should be a boolean value:
          either "<code>true</code>" or "<code>false</code>".
          <p>This may also be a reference to a resource (in the form
          "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          <p>This corresponds to the global attribute
          resource symbol {@link attr#cardUseCompatPadding}.
          
          @attr ref androidx.cardview.R.attr#cardUseCompatPadding
        */
        public static final int CardView_cardUseCompatPadding = 7;

        /**
          <p>The <code>contentPadding</code> attribute's value should be a dimension or a dimension resource. Constants are listed below.
          <p>This may also be a reference to a resource (in the form
          "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          <p>This corresponds to the global attribute
          resource symbol {@link attr#contentPadding}.
          
          <p>Must follow the pattern:
          <br>
          <code>float</code> followed by at least one white space followed by one of
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>value</th><th>description</th></tr>
          <tr><td>{@code px}</td><td>Pixels</td></tr>
          <tr><td>{@code dp}</td><td>Display Pixels</td></tr>
          <tr><td>{@code sp}</td><td>Scale Pixels</td></tr>
          <tr><td>{@code in}</td><td>Inches</td></tr>
          <tr><td>{@code mm}</td><td>Millimeters</td></tr>
          </table>
          
          <p>or be a reference to another
          resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".
          
          @attr ref androidx.cardview.R.attr#contentPadding
        */
        public static final int CardView_contentPadding = 8;

        /**
          <p>The <code>contentPaddingBottom</code> attribute's value should be a dimension or a dimension resource. Constants are listed below.
          <p>This may also be a reference to a resource (in the form
          "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          <p>This corresponds to the global attribute
          resource symbol {@link attr#contentPaddingBottom}.
          
          <p>Must follow the pattern:
          <br>
          <code>float</code> followed by at least one white space followed by one of
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>value</th><th>description</th></tr>
          <tr><td>{@code px}</td><td>Pixels</td></tr>
          <tr><td>{@code dp}</td><td>Display Pixels</td></tr>
          <tr><td>{@code sp}</td><td>Scale Pixels</td></tr>
          <tr><td>{@code in}</td><td>Inches</td></tr>
          <tr><td>{@code mm}</td><td>Millimeters</td></tr>
          </table>
          
          <p>or be a reference to another
          resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".
          
          @attr ref androidx.cardview.R.attr#contentPaddingBottom
        */
        public static final int CardView_contentPaddingBottom = 9;

        /**
          <p>The <code>contentPaddingLeft</code> attribute's value should be a dimension or a dimension resource. Constants are listed below.
          <p>This may also be a reference to a resource (in the form
          "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          <p>This corresponds to the global attribute
          resource symbol {@link attr#contentPaddingLeft}.
          
          <p>Must follow the pattern:
          <br>
          <code>float</code> followed by at least one white space followed by one of
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>value</th><th>description</th></tr>
          <tr><td>{@code px}</td><td>Pixels</td></tr>
          <tr><td>{@code dp}</td><td>Display Pixels</td></tr>
          <tr><td>{@code sp}</td><td>Scale Pixels</td></tr>
          <tr><td>{@code in}</td><td>Inches</td></tr>
          <tr><td>{@code mm}</td><td>Millimeters</td></tr>
          </table>
          
          <p>or be a reference to another
          resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".
          
          @attr ref androidx.cardview.R.attr#contentPaddingLeft
        */
        public static final int CardView_contentPaddingLeft = 10;

        /**
          <p>The <code>contentPaddingRight</code> attribute's value should be a dimension or a dimension resource. Constants are listed below.
          <p>This may also be a reference to a resource (in the form
          "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          <p>This corresponds to the global attribute
          resource symbol {@link attr#contentPaddingRight}.
          
          <p>Must follow the pattern:
          <br>
          <code>float</code> followed by at least one white space followed by one of
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>value</th><th>description</th></tr>
          <tr><td>{@code px}</td><td>Pixels</td></tr>
          <tr><td>{@code dp}</td><td>Display Pixels</td></tr>
          <tr><td>{@code sp}</td><td>Scale Pixels</td></tr>
          <tr><td>{@code in}</td><td>Inches</td></tr>
          <tr><td>{@code mm}</td><td>Millimeters</td></tr>
          </table>
          
          <p>or be a reference to another
          resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".
          
          @attr ref androidx.cardview.R.attr#contentPaddingRight
        */
        public static final int CardView_contentPaddingRight = 11;

        /**
          <p>The <code>contentPaddingTop</code> attribute's value should be a dimension or a dimension resource. Constants are listed below.
          <p>This may also be a reference to a resource (in the form
          "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
          <p>This corresponds to the global attribute
          resource symbol {@link attr#contentPaddingTop}.
          
          <p>Must follow the pattern:
          <br>
          <code>float</code> followed by at least one white space followed by one of
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>value</th><th>description</th></tr>
          <tr><td>{@code px}</td><td>Pixels</td></tr>
          <tr><td>{@code dp}</td><td>Display Pixels</td></tr>
          <tr><td>{@code sp}</td><td>Scale Pixels</td></tr>
          <tr><td>{@code in}</td><td>Inches</td></tr>
          <tr><td>{@code mm}</td><td>Millimeters</td></tr>
          </table>
          
          <p>or be a reference to another
          resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>".
          
          @attr ref androidx.cardview.R.attr#contentPaddingTop
        */
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {}
    }
}
