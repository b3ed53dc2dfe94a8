/*
 * Shows one item's details in a centred panel and turns button choices into follow-up lists, text
 * dialogs and calls into other classes. bindItem stores the item and mode, runs layoutLines
 * through refreshLayout to size the panel, wrap the name and description and build the scroll bar,
 * then creates the buttons for that mode. paint and onCommand read those fields, so bindItem has
 * to run first. onUpdate moves listView.posY in steps of an() within the scroll range, and paint
 * shifts all body drawing by that offset. Most field reads go through static accessors that return
 * the field only when a global check passes and 0 or null otherwise, and several labels are built
 * from keyTable, which the static initializer fills.
 */
package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;
import javax.microedition.lcdui.Image;

/**
 * Detail page for an item: draws the item's data and offers a list of action buttons.
 * <p>
 * The action set depends on the mode passed to {@link #bindItem(ItemEntry, byte)}.
 */
public final class ItemInfoScreen extends BaseScreen {
    /** Mode whose action list holds only the close button. */
    private static final byte MODE_PREVIEW = 1;
    /** Mode with the full action list. */
    private static final byte MODE_INVENTORY = 0;

    /** Packed text data read by the fragment decoders. */
    private static short[] keyTable;

    /** Scroll position of the info sheet body. */
    private Viewport listView = new Viewport();
    /** Frame sequence used by animated item icons. */
    private byte[] animFrames = {0, 1, 2, 1};
    /** Index into {@link #animFrames}. */
    private byte frameIndex = 0;
    /** Top-left origin and size of the panel. */
    private int originX, originY, width, height;
    /** Soft-key height in touch mode, 0 otherwise. */
    private int footerHeight = 0;
    /** The item whose details are being shown. */
    private ItemEntry item;
    /** Item name broken into pre-wrapped lines for display. */
    private String[] nameLines;
    /** Item description broken into pre-wrapped lines for display. */
    private String[] descLines;
    /** Active display/action mode (see MODE_* constants). */
    private byte mode;

    /** Button sending action 0. */
    private Button useButton;
    /** Button sending action 2. */
    private Button closeButton;
    /** Button sending action 3. */
    private Button equipButton;
    /** Button sending action 14. */
    private Button dropButton;
    /** Button sending action -1, which closes the screen. */
    private Button infoButton;
    /** Button sending action 6. */
    private Button sellButton;
    /** Button sending action 7. */
    private Button linkButton;
    /** Button sending action 8. */
    private Button moveButton;
    /** Button sending action 2. */
    private Button slotButton;
    /** Button sending action 11. */
    private Button hintButton;
    /** Button sending action 12. */
    private Button tagButton;
    /** Button sending action 9. */
    private Button markButton;
    /** Button sending action 4. */
    private Button wrapButton;
    /** Button sending action 13. */
    private Button rateButton;
    /** Active text-entry dialog. */
    private ChoiceBox dialog;
    /** Scroll bar of the text body. */
    private ScrollBar textBox;
    /** Set when the layout has to be computed again. */
    public static boolean ready;

    /** Sets the panel size, clamped to the screen, and centres it. */
    private void setSize(int w) {
        // The panel starts square because both sides take w, so 180 gives a 180 by 180 panel
        // before the limits below shrink either side.
        width = w;
        height = w;
        // Each side is capped 20 px below the matching StringLookup value, so with cn() at 160 and
        // w at 180 the height drops to 140. The sizes are read back through getHeight and
        // getWidth, which give 0 when their own global check fails, and then no cap applies.
        if (getHeight(this) > StringLookup.cn() - 20) height = StringLookup.cn() - 20;
        if (getWidth(this) > StringLookup.cs() - 20) width = StringLookup.cs() - 20;
        // The origin sits half the panel size left of Checks.du() and above br(), so a 180-px
        // width puts originX 90 px left of du(). This must follow the caps so that the reduced
        // size is the one placed.
        originX = Checks.du() - getWidth(this) / 2;
        originY = ObfuscatedStringConfig.br() - getHeight(this) / 2;
    }

    /** Default 180-px-wide panel; softkey height is added for touch devices. */
    public ItemInfoScreen() {
        // When Bounds.cG() is true the Assets.Y() height is reserved, and layoutLines and paint
        // subtract it from the visible text height.
        if (Bounds.cG()) {
            footerHeight = Assets.Y();
        }
        // resize calls setSize only when Assets.bk() is not negative; otherwise the size and
        // origin stay 0.
        resize(this, 180);
    }


    /**
     * Sizes the panel for the bound item, wraps its name and description, and builds the scroll
     * bar whose range is the text height that does not fit. It runs from bindItem and onPause
     * through refreshLayout, which skips it unless Checks.dI() is at most 0.
     */
    private void layoutLines() {
        // A name or description whose bS() value exceeds 100 widens the panel to 220, still capped
        // by setSize. The name is checked first, and the description only when the name does not
        // exceed 100.
        if (ObfuscatedStringConfig.bS(StringLookup.at(getItem(this))) > 100) {
            resize(this, 220);
        }
        else if (ObfuscatedStringConfig.bS(Assets.bd(getItem(this))) > 100) {
            resize(this, 220);
        }

        // Both texts are wrapped to the panel width less 10 px, which matches the 5-px left inset
        // in paint, so a 220-px panel wraps at 210.
        nameLines = ObfuscatedStringConfig.b(Checks.cn(), StringLookup.at(getItem(this)), getWidth(this) - 10);
        descLines = ObfuscatedStringConfig.b(Checks.cn(), Assets.bd(getItem(this)), getWidth(this) - 10);

        // The total adds the cN() band plus 2 to one an() row per wrapped line, plus six fixed
        // rows for the stat lines paint draws. With 2 name lines and 4 description lines that
        // makes 12 rows.
        int totalHeight = Checks.cN() + 2 + (getDescLines(this).length + 6 + getNameLines(this).length) * ObfuscatedStringConfig.an();

        // Each attached entry takes a 20-px row, with 5 px after the list, the same spacing paint
        // uses, so three entries add 65.
        if (IntCodec.aQ(getItem(this)) != null) {
            totalHeight += IntCodec.aQ(getItem(this)).length * 20 + 5;
        }

        // The visible height is the panel height less the cN() band, the footer and a 5-px margin.
        // If the text is taller, the scroll range is the excess: a visible height of 155 and a
        // total of 230 give 75. Otherwise the range is 0 and nothing scrolls.
        if (totalHeight > getHeight(this) - Checks.cN() - getFooterHeight(this) - 5) {
            textBox = new ScrollBar(getOriginX(this), getOriginY(this), getWidth(this), getHeight(this), 0, 0, totalHeight - (getHeight(this) - Checks.cN() - getFooterHeight(this) - 5));
        }
        else {
            textBox = new ScrollBar(getOriginX(this), getOriginY(this), getWidth(this), getHeight(this), 0, 0, 0);
        }
        // The list view is passed to FieldReader.a together with t() of the new scroll bar, so the
        // bar has to be built before this call.
        FieldReader.a(getListView(this), 0, FieldReader.t(getTextBox(this)), 0, 0);
        // Cleared after every layout; the static initializer sets it and resetState also clears
        // it.
        ready = false;
    }

    /**
     * Bind {@code item} to this screen and configure the action set
     * for {@code kind}.
     *
     * @param item incoming item
     * @param kind display mode ({@link #MODE_INVENTORY} or {@link #MODE_PREVIEW})
     */
    public final void bindItem(ItemEntry item, byte kind) {
        // Mode and item are stored before anything else because refreshLayout and every accessor
        // read them from the fields.
        this.mode = kind;
        this.item = item;
        // A null item leaves every button unbuilt and makes the same IntCodec.e call that action
        // -1 makes.
        if (getItem(this) == null) {
            IntCodec.e(FieldReader.bh(this), FieldReader.bh(FieldReader.bh(this)));
        }
        else {
            // Layout runs before the buttons so that the placement below uses the final origin and
            // size.
            refreshLayout(this);

            // buttons

            infoButton = new Button(FieldReader.dk(), -1, this);
            // Both modes get the info button (action -1) and the close button (action 2); the
            // other buttons are built only for MODE_INVENTORY.
            closeButton = new Button(Bounds.bK(), 2, this);

            if (kind == MODE_PREVIEW) {
                // The close button's label is replaced with Bounds.cH(), and that button becomes
                // the left soft key.
                getCloseButton(this).label = Bounds.cH();
                leftSoftKey = getCloseButton(this);
            }
            else if (kind == MODE_INVENTORY) {

                // The action IDs given here are the case labels of onCommand; useButton (action 0)
                // on the left soft key opens the list that offers most of the others.
                useButton = new Button(StringLookup.dS(), 0, this);
                // The equip and wrap labels join the aS() text with a suffix, and onCommand cases
                // 3 and 4 rebuild the same strings as dialog text.
                equipButton = new Button(Strings.V(Assets.k(new StringBuffer(Checks.bp(ObfuscatedStringConfig.aS())), Bounds.bx())), 3, this);
                wrapButton = new Button(Strings.V(Assets.k(new StringBuffer(Checks.bp(ObfuscatedStringConfig.aS())), FieldReader.x())), 4, this);
                // The sell label is a Strings.aB() prefix, then a fragment read from keyTable,
                // then Assets.aF(). Each index passed to a reader is a constant XORed with keyOf
                // of a value, so the indices depend on those values at run time.
                StringBuffer sb = new StringBuffer(Checks.bp(Strings.aB()));
                short[] table = getKeyTable();
                int key = keyOf(ObfuscatedStringConfig.cJ());
                sb = Assets.k(sb, readFragmentStrings(table, 0x1ac188 ^ keyOf(StringLookup.ds()), 0xdcf8 ^ keyOf(Strings.F()), 0x1acdb8 ^ key));
                sb = Assets.k(sb, Assets.aF());

                sellButton = new Button(Strings.V(sb), 6, this);
                linkButton = new Button(ObfuscatedStringConfig.u(), 7, this);
                moveButton = new Button(Assets.U(), 8, this);
                markButton = new Button(Bounds.dO(), 9, this);
                // slotButton sends action 2 like closeButton; it appears in the action-7 list and
                // is passed to IntCodec.h.
                slotButton = new Button(IntCodec.aF(), 2, this);
                hintButton = new Button(Checks.ef(), 11, this);
                tagButton = new Button(IntCodec.dA(), 12, this);
                rateButton = new Button(FieldReader.bP(), 13, this);

                // The drop label is built the same way, with its middle part read through
                // readFragmentFields.
                sb = new StringBuffer(Checks.bp(IntCodec.dU()));
                table = getKeyTable();
                key = keyOf(Checks.dN());
                sb = Assets.k(sb, readFragmentFields(table, 0x1aba23 ^ keyOf(IntCodec.aE()), 0x1aa7bb ^ keyOf(Bounds.aF()), 0x1ab095 ^ key));
                sb = Assets.k(sb, FieldReader.aD());
                dropButton = new Button(Strings.V(sb), 14, this);

                leftSoftKey = getUseButton(this);
            }

            // The info button is the right soft key in both modes, and its action -1 leaves the
            // screen.
            rightSoftKey = getInfoButton(this);


            // When Bounds.cG() is true, FieldReader.a gets FieldReader.B(this) with the
            // bottom-centre point, half of Assets.Y() plus 4 px above the lower edge. It also gets
            // Bounds.V(this) with a point 12 px in from the right edge and 10 px down.
            if (Bounds.cG()) {
                // touch mode: place the on-screen controls
                FieldReader.a(FieldReader.B(this), getOriginX(this) + getWidth(this) / 2, getOriginY(this) + getHeight(this) - Assets.Y() / 2 - 4, Strings.U(), Checks.i(FieldReader.B(this)));

                FieldReader.a(Bounds.V(this), getOriginX(this) + getWidth(this) - 12, getOriginY(this) + 10, Strings.cK(), FieldReader.ae());
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // event
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Re-lays out the screen if requested and syncs the list view with the
     * scroll bar in touch mode.
     */
    @Override
    public final void onPause() {
        // When FieldReader.bh(this) is non-null it is passed to Checks.bd before this screen does
        // its own work.
        if (FieldReader.bh(this) != null) Checks.bd(FieldReader.bh(this));
        // When Bounds.C() is true, the layout is rebuilt and textBox is replaced, so the sync
        // below reads the new bar.
        if (Bounds.C()) {
            refreshLayout(this);
            ready = false;
        }
        // When Bounds.cG() is true the scroll bar drives the view and posY is copied from T() of
        // the bar. Otherwise only FieldReader.h gets the view, and onUpdate moves it by key.
        if (Bounds.cG()) {
            ObfuscatedStringConfig.bh(getTextBox(this));
            getListView(this).posY = ObfuscatedStringConfig.T(getTextBox(this));
        }
        else {
            FieldReader.h(getListView(this));
        }

        super.onPause();
    }

    /**
     * Scrolls the text body with keys 2 and 8, kept inside the scroll range.
     */
    @Override
    public final void onUpdate() {
        // Scrolling runs only when Z() of the view is positive, so text that fits never moves. Key
        // 2 is handled and key 8 ignored when both are set.
        if (StringLookup.Z(getListView(this)) > 0) {
            if (FieldReader.D()[2]) {
                // Each press moves one an() step, and the second check catches a step past the
                // top, so posY 5 with a step of 12 ends at 0 rather than -7.
                if (Assets.aP(getListView(this)) > 0) {
                    Viewport view = getListView(this);
                    view.posY = Assets.aP(view) - ObfuscatedStringConfig.an();
                }

                // check boundary
                if (Assets.aP(getListView(this)) < 0) {
                    getListView(this).posY = 0;
                }
                // Assets.b gets the key number once that key has been handled.
                Assets.b(2);
            }
            else
            if (FieldReader.D()[8]) {
                // Moving down stops at Z(): with a range of 75 and a step of 12, posY goes from 72
                // to 84 and is then set back to 75.
                if (Assets.aP(getListView(this)) < StringLookup.Z(getListView(this))) {
                    Viewport view = getListView(this);
                    view.posY = Assets.aP(view) + ObfuscatedStringConfig.an();
                }

                // check boundary
                if (Assets.aP(getListView(this)) > StringLookup.Z(getListView(this))) {
                    getListView(this).posY = StringLookup.Z(getListView(this));
                }

                Assets.b(8);
            }
        }
        super.onUpdate();
    }

    /**
     * Draws the parent screen, then the panel with the item's data, then the
     * base screen's parts.
     */
    @Override
    public final void paint(Graphics2 g) {
        // The screen from FieldReader.bh(this) is painted first when non-null, so this panel is
        // drawn over it.
        if (FieldReader.bh(this) != null) StringLookup.j(FieldReader.bh(this), g);
        // All panel drawing happens only while Checks.V() returns this screen.
        if (Checks.V() == this) {
            IntCodec.a(g);

            // These local copies advance as rows are drawn, while getOriginX and getOriginY still
            // give the panel corner for centring and the body rectangle.
            int originY = getOriginY(this);
            int originX = getOriginX(this);

            // panel background
            StringLookup.a(g, originX, originY, getWidth(this), getHeight(this),
                    FieldReader.aD());

            // Text starts 5 px in from the left and one cN() band plus 2 px down, the same offsets
            // layoutLines counts.
            originX += 5;
            originY += Checks.cN() + 2;

            // This rectangle spans the full panel width from the body top and has the same visible
            // height that layoutLines used for the scroll range.
            ObfuscatedStringConfig.b(g, getOriginX(this), originY, getWidth(this), getHeight(this) - Checks.cN() - getFooterHeight(this) - 5);


            // shift the y pos
            FieldReader.b(g, 0, -Checks.S(getListView(this)));

            // The FieldReader.am text is drawn at the panel's horizontal middle with anchor 2, 4
            // px below the body top, and scrolls with the rest of the body.
            StringLookup.a(g, FieldReader.am(getItem(this)), getOriginX(this) + getWidth(this) / 2, originY + 4, 2);

            // The heading takes one and a half rows, which is 18 px when an() is 12.
            originY += (ObfuscatedStringConfig.an() + ObfuscatedStringConfig.an() / 2);
            Strings.a(ObfuscatedStringConfig.bO(), g, ObfuscatedStringConfig.al(), originX, originY, 0, true);

            // itemBlock is looked up from the item's bu() value and later reused for each attached
            // entry.
            CacheEntry itemBlock = ObfuscatedStringConfig.a(Assets.bu(getItem(this)));

            // Integer division makes any image height from 54 to 71 count as three 18-px frames,
            // which then takes the animated branch.
            if (ObfuscatedStringConfig.bn(itemBlock) != null) {
                // icons three 18-px frames tall are animated
                if (imageHeight(Checks.ap(ObfuscatedStringConfig.bn(itemBlock))) / 18 == 3) {
                    // Frames advance only when Bounds.bs() is a multiple of 6, and animFrames
                    // {0,1,2,1} plays the frames forward and back, drawing the strip from y 0, 18,
                    // 36 and then 18 again.
                    if (Bounds.bs() % 6 == 0) {
                        int frameCount = getAnimFrames(this).length;
                        // Keeps the modulo below from dividing by zero on an empty frame array.
                        if (frameCount == 0) {
                            frameCount = 1;
                        }
                        frameIndex = (byte) ((getFrameIndex(this) + 1) % frameCount);
                    }
                    // frameIndex is written directly but read through getFrameIndex, which gives 0
                    // unless Strings.am() is negative.
                    StringLookup.a(g, ObfuscatedStringConfig.bn(itemBlock), 0, getAnimFrames(this)[getFrameIndex(this)] * 18, 18, 18, 0, originX + 70, originY + 6, 3);
                }
                else {
                    Checks.b(g, ObfuscatedStringConfig.bn(itemBlock), originX + 70, originY + 6, 3);
                }
            }

            // The Bounds.ac text sits 78 px in, just right of the icon drawn at 70 px.
            Strings.a(ObfuscatedStringConfig.bO(), g, Bounds.ac(getItem(this)), originX + 78, originY, 0, true);

            originY += ObfuscatedStringConfig.an();
            GameFont font = ObfuscatedStringConfig.bO();
            // The first stat row joins a prefix, the Checks.B value, fragments, IntCodec.x divided
            // by 10 and the same value modulo 10, and ends with FieldReader.aP. A value of 37
            // appears as 3 and 7 in their separate places.
            StringBuffer sb = Strings.c(new StringBuffer(Checks.bp(StringLookup.bg())), Checks.B(getItem(this)));
            short[] table = getKeyTable();
            int key = keyOf(ObfuscatedStringConfig.n());
            sb = Strings.c(Assets.k(sb, readFragmentFields(table, 0x1ac96a ^ keyOf(StringLookup.ac()), 0x1ab683 ^ keyOf(Strings.cr()), 0x1aa0a0 ^ key)), IntCodec.x(getItem(this)) / 10);
            table = getKeyTable();
            key = keyOf(Strings.dB());
            sb = Strings.c(Assets.k(sb, readFragmentLookup(table, 0x1ab640 ^ keyOf(Strings.dR()), 0x1abdc2 ^ keyOf(Bounds.x()), 0x1ac097 ^ key)), IntCodec.x(getItem(this)) % 10);
            table = getKeyTable();
            key = keyOf(FieldReader.cC());
            sb = Assets.k(sb, readFragmentLookup(table, 0x1aaae5 ^ keyOf(Strings.em()), 0x1aaea8 ^ keyOf(IntCodec.en()), 0x1acff2 ^ key));
            table = getKeyTable();
            key = keyOf(StringLookup.bY());
            sb = Assets.k(Assets.k(sb, readFragment(table, 0x1ab303 ^ keyOf(Bounds.aG()), 0x1ac523 ^ keyOf(IntCodec.M()), 0x1aac19 ^ key)), Checks.dM());
            table = getKeyTable();
            key = keyOf(ObfuscatedStringConfig.em());
            Strings.a(font, g, Strings.V(Strings.c(Assets.k(sb, readFragment(table, 0xdc89 ^ keyOf(Checks.aH()), 0x1ab24b ^ keyOf(Assets.eg()), 0x1ab323 ^ key)), FieldReader.aP(getItem(this)))), originX, originY, 0, true);

            originY += ObfuscatedStringConfig.an();
            font = ObfuscatedStringConfig.bO();
            // The second stat row joins Strings.br(), h() of the item, a fragment and aC() of the
            // item.
            sb = Strings.c(new StringBuffer(Checks.bp(Strings.br())), ObfuscatedStringConfig.h(getItem(this)));
            table = getKeyTable();
            key = keyOf(Bounds.aU());
            Strings.a(font, g, Strings.V(Strings.c(Assets.k(sb, readFragmentStrings(table, 0x1ac929 ^ keyOf(Strings.dv()), 0x1aaea7 ^ keyOf(StringLookup.aU()), 0x1abc2c ^ key)), ObfuscatedStringConfig.aC(getItem(this)))), originX, originY, 0, true);

            originY += ObfuscatedStringConfig.an();
            font = ObfuscatedStringConfig.bO();
            // The third row starts from the first entry of IntCodec.y() and ends with bp() of the
            // item.
            sb = new StringBuffer(Checks.bp(IntCodec.y()[0]));
            table = getKeyTable();
            key = keyOf(ObfuscatedStringConfig.bK());
            Strings.a(font, g, Strings.V(Assets.k(Assets.k(sb, readFragmentStrings(table, 0x1ab66d ^ keyOf(IntCodec.cH()), 0x6e2 ^ keyOf(FieldReader.bl()), 0x1acfb9 ^ key)), StringLookup.bp(getItem(this)))), originX, originY, 0, true);

            originY += ObfuscatedStringConfig.an();
            // The wrapped name lines take one an() row each, as counted in layoutLines.
            for (int i = 0; i < getNameLines(this).length; i++) {
                Strings.a(Checks.cn(), g, getNameLines(this)[i], originX, originY, 0, true);
                originY += ObfuscatedStringConfig.an();
            }

            // Two more rows show the aF() and aO() values, with aO() passed to Strings.a as a
            // long.
            Strings.a(ObfuscatedStringConfig.bO(), g, Strings.V(Assets.k(new StringBuffer(Checks.bp(Strings.al())), Strings.a(Bounds.aF(getItem(this))))), originX, originY, 0, true);
            originY += ObfuscatedStringConfig.an();

            Strings.a(ObfuscatedStringConfig.bO(), g, Strings.V(Assets.k(new StringBuffer(Checks.bp(Bounds.T())), Strings.a((long) Checks.aO(getItem(this))))), originX, originY, 0, true);

            // one 20-px row per attached entry
            if (IntCodec.aQ(getItem(this)) != null) {
                // originY moves 20 px before each row, so row i lies 20 times (i + 1) px below the
                // last stat row. The 5 px after the loop match the 20 per entry plus 5 counted in
                // layoutLines.
                for (int i = 0; i < IntCodec.aQ(getItem(this)).length; i++) {
                    originY += 20;
                    // Each entry's icon comes from Assets.b, with k() of the entry narrowed to
                    // short.
                    itemBlock = Assets.b((short) Bounds.k(IntCodec.aQ(getItem(this))[i]));
                    if (ObfuscatedStringConfig.bn(itemBlock) != null) {
                        Checks.b(g, ObfuscatedStringConfig.bn(itemBlock), originX + 9, originY + 5, 3);
                    }
                    // The X() text is drawn at 16 px with anchor 2, and the readFragmentBounds
                    // text followed by bw() of the entry starts at 22 px.
                    Strings.a(IntCodec.ed(), g, Strings.V(new StringBuffer(Bounds.b(Checks.X(IntCodec.aQ(getItem(this))[i])))), originX + 16, originY + 4, 2, true);

                    font = ObfuscatedStringConfig.bO();
                    table = getKeyTable();
                    key = keyOf(Bounds.ba());
                    Strings.a(font, g, Strings.V(Assets.k(new StringBuffer(readFragmentBounds(table, 0x1aa731 ^ keyOf(Bounds.ag()), 0x1aaae0 ^ keyOf(FieldReader.bw()), 0x1acfaf ^ key)), Checks.bw(IntCodec.aQ(getItem(this))[i]))), originX + 22, originY, 0, true);
                }
                originY += 5;
            }
            // One blank row separates the stats from the description.
            originY += ObfuscatedStringConfig.an();

            for (int i = 0; i < getDescLines(this).length; i++) {
                Strings.a(Checks.cn(), g, getDescLines(this)[i], originX, (originY),
                        0, true);
                originY += ObfuscatedStringConfig.an();
            }


            FieldReader.b(g, 0, Checks.S(getListView(this)));
            ObfuscatedStringConfig.b(g, 0, 0, StringLookup.screenWidth(), StringLookup.screenHeight());
            // The base screen's parts are drawn only while this is still the current screen, ah()
            // of Strings.cE() is false, and both Strings.bk() and Assets.cR() return null.
            if (Checks.V() == this && !ObfuscatedStringConfig.ah(Strings.cE()) && Strings.bk() == null && Assets.cR() == null) {
                super.paint(g);
            }
        }
    }

    @Override
    public final void onAddedTo(BaseScreen parent) {
        // StringLookup.cC() runs after the base class has handled the parent.
        super.onAddedTo(parent);
        StringLookup.cC();
    }

    /**
     * Dispatch a button press.
     *
     * @param actionID button action ID
     * @param selectedIdx value passed on by the dialog actions 5 and 10
     */
    @Override
    public final void onCommand(int actionID, int selectedIdx) {
        // Action IDs come from the buttons built in bindItem and from the dialogs opened here. IDs
        // 5 and 10 come from dialog OK buttons, with the button's second number arriving as
        // selectedIdx.
        switch (actionID) {
            // Makes the same IntCodec.e call that bindItem makes for a null item.
            case -1:
                IntCodec.e(FieldReader.bh(this), FieldReader.bh(FieldReader.bh(this)));
                break;

            // Action 0 builds a list titled with a keyTable fragment and passes it to
            // FieldReader.a; which buttons go in depends on the mode.
            case 0: {
                short[] table = getKeyTable();
                int key = keyOf(StringLookup.L());
                ItemList drawList = new ItemList(readFragment(table, 0xdc15 ^ keyOf(ObfuscatedStringConfig.dg()), 0x1ab6ed ^ keyOf(StringLookup.n()), 0x1ac11f ^ key));

                if (getMode(this) == MODE_PREVIEW) {
                    // Preview adds the close button followed by a null entry.
                    Assets.c(drawList, getCloseButton(this));
                    Assets.c(drawList, null);
                }
                else
                    if (getMode(this) == MODE_INVENTORY) {
                        // With no entry from Strings.bv, or one for which Strings.bo is true, the
                        // screen exits instead, and this break skips the FieldReader.a call below.
                        if (Strings.bv(ObfuscatedStringConfig.bc()) == null || Strings.bo(Strings.bv(ObfuscatedStringConfig.bc()))) {
                            IntCodec.e(FieldReader.bh(this), FieldReader.bh(FieldReader.bh(this)));
                            Strings.aO(Strings.aO());
                            break;
                        }
                        else {
                            Assets.c(drawList, getCloseButton(this));
                            Assets.c(drawList, getSellButton(this));
                            Assets.c(drawList, getTagButton(this));

                            ItemEntry selected = Strings.bv(ObfuscatedStringConfig.bc());
                            boolean isWrappabe = false;
                            // Bounds.aC codes 125, 126 and 127 add link and drop. Code 126 gives
                            // eight buttons (close, sell, tag, link, drop, equip, wrap, hint), 127
                            // gives seven because hint is left out, and any other code gives six.
                            if (Bounds.aC(selected) == 127 || Bounds.aC(selected) == 126 || Bounds.aC(selected) == 125) {
                                isWrappabe = true;
                            }
                            else {
                                isWrappabe = false;
                            }

                            if (isWrappabe) {
                                Assets.c(drawList, getLinkButton(this));
                                Assets.c(drawList, getDropButton(this));
                            }

                            Assets.c(drawList, getEquipButton(this));
                            Assets.c(drawList, getWrapButton(this));
                            if (Bounds.aC(Strings.bv(ObfuscatedStringConfig.bc())) != 127) {
                                Assets.c(drawList, getHintButton(this));
                            }

                        }

                    }

                FieldReader.a(Strings.cE(), drawList, 2, ObfuscatedStringConfig.u(), false, null);
                break;
            }

            // Actions 1 and 2 pass the item's w() value to Bounds.c on Bounds.aV(), with code 0 or
            // 13.
            case 1:
                Bounds.c(Bounds.aV(), (byte)0, ObfuscatedStringConfig.w(getItem(this)));
                Strings.aO(Strings.aW());
                break;

            case 2:
                Bounds.c(Bounds.aV(), (byte)13, ObfuscatedStringConfig.w(getItem(this)));
                // IntCodec.aV() then gets a new button with infoButton's label and action -1.
                Strings.j(IntCodec.aV(), new Button(FieldReader.dk(), -1));
                break;

            // Actions 3 and 4 open a dialog whose OK button sends action 5 with 6 or 7 as
            // selectedIdx, and the dialog is stored in GameSettings.overlayScreen.
            case 3:
                dialog = new ChoiceBox();
                IntCodec.a(getDialog(this), Checks.bX(), new Button(ObfuscatedStringConfig.aS(), 5, 6, this), true, Strings.V(Assets.k(new StringBuffer(Checks.bp(ObfuscatedStringConfig.aS())), Bounds.bx())));
                GameSettings.overlayScreen = getDialog(this);
                break;

            case 4:
                dialog = new ChoiceBox();
                IntCodec.a(getDialog(this), StringLookup.bm(), new Button(ObfuscatedStringConfig.aS(), 5, 7, this), true, Strings.V(Assets.k(new StringBuffer(Checks.bp(ObfuscatedStringConfig.aS())), FieldReader.x())));
                GameSettings.overlayScreen = getDialog(this);
                break;

            // Action 5 takes the dialog text through Strings.bf and Strings.i and converts it with
            // StringLookup.bC. Any exception ends the action, and only a price above 0 is sent, so
            // 0 or -5 does nothing.
            case 5:
                int price = -1;
                try {
                    price = StringLookup.bC(Strings.i(Strings.bf(getDialog(this))));
                }
                catch (Exception e) {
                    break;
                }
                if (price > 0) {
                    // selectedIdx, 6 or 7 here, is passed as a byte code.
                    Bounds.b(Bounds.aV(), (byte)selectedIdx, price);
                    Strings.aO(Bounds.aX());
                }
                break;

            // Action 6 sends code 14 with IntCodec.aU of the selected entry.
            case 6:
                Bounds.a(Bounds.aV(), (byte)14, IntCodec.aU(ObfuscatedStringConfig.bc()));
                Strings.j(IntCodec.aV(), new Button(FieldReader.dk(), -1));
                break;

            // Action 7 checks the selected entry the same way action 0 does. Code 127 opens a list
            // of the slot, move, mark and rate buttons, and any other code passes slotButton to
            // IntCodec.h.
            case 7:
                if (Strings.bv(ObfuscatedStringConfig.bc()) != null && !Strings.bo(Strings.bv(ObfuscatedStringConfig.bc()))) {
                    if (Bounds.aC(Strings.bv(ObfuscatedStringConfig.bc())) == 127) {
                        short[] table = getKeyTable();
                        int key = keyOf(ObfuscatedStringConfig.N());
                        ItemList drawList = new ItemList(readFragmentStrings(table, 0x1aba24 ^ keyOf(Bounds.cP()), 0x1ab6ce ^ keyOf(FieldReader.bV()), 0x1ab81b ^ key));
                        Assets.c(drawList, getSlotButton(this));
                        Assets.c(drawList, getMoveButton(this));
                        Assets.c(drawList, getMarkButton(this));
                        Assets.c(drawList, getRateButton(this));
                        FieldReader.a(Strings.cE(), drawList, 2, ObfuscatedStringConfig.u(), false, null);
                    }
                    else {
                        IntCodec.h(getSlotButton(this));
                    }
                }
                else {
                    IntCodec.e(FieldReader.bh(this), FieldReader.bh(FieldReader.bh(this)));
                    Strings.aO(Strings.aO());
                }
                break;

            // Actions 8, 9 and 13 open a dialog captioned with Strings.dp(). Its OK button sends
            // action 10 with 16, 17 or 2, and its text joins cT(), a keyTable fragment and a
            // trailing value.
            case 8: {
                dialog = new ChoiceBox();
                ChoiceBox box = getDialog(this);
                String caption = Strings.dp();
                Button okButton = new Button(StringLookup.cT(), 10, 16, this);
                StringBuffer sb = new StringBuffer(Checks.bp(StringLookup.cT()));
                short[] table = getKeyTable();
                int key = keyOf(FieldReader.dX());
                // This flag is false here, while the dialogs of actions 3 and 4 pass true.
                IntCodec.a(box, caption, okButton, false, Strings.V(Assets.k(Assets.k(sb, readFragmentStrings(table, 0x1ab674 ^ keyOf(Bounds.dc()), 0x1abe02 ^ keyOf(IntCodec.af()), 0x1abd9d ^ key)), Strings.u())));
                GameSettings.overlayScreen = getDialog(this);
                break;
            }

            case 9: {
                dialog = new ChoiceBox();
                ChoiceBox box = getDialog(this);
                String caption = Strings.dp();
                Button okButton = new Button(StringLookup.cT(), 10, 17, this);
                StringBuffer sb = new StringBuffer(Checks.bp(StringLookup.cT()));
                short[] table = getKeyTable();
                int key = keyOf(IntCodec.al());
                IntCodec.a(box, caption, okButton, false, Strings.V(Assets.k(Assets.k(sb, readFragmentFields(table, 0x1aa7b7 ^ keyOf(IntCodec.e()), 0x1aaae7 ^ keyOf(Checks.az()), 0x1aa232 ^ key)), IntCodec.du())));
                GameSettings.overlayScreen = getDialog(this);
                break;
            }

            // Action 10 forwards the dialog text unparsed when it is non-null, with selectedIdx as
            // the byte code.
            case 10:
                String dec = Strings.i(Strings.bf(getDialog(this)));
                if (dec != null) {
                    Bounds.b(Bounds.aV(), (byte)selectedIdx, dec);
                    Strings.aO(Bounds.aX());
                }
                break;

            // Action 11 hands Bounds.aQ() a button that sends action 15 back to this screen.
            case 11:
                ObfuscatedStringConfig.a(Bounds.aQ(), new Button(Checks.ef(), 15, this));
                break;

            case 12:
                ObfuscatedStringConfig.a(StringLookup.az(), IntCodec.dB(), FieldReader.ae(), FieldReader.ae(), (byte)0, true);
                Assets.dB();
                break;

            case 13: {
                dialog = new ChoiceBox();
                ChoiceBox box = getDialog(this);
                String caption = Strings.dp();
                Button okButton = new Button(StringLookup.cT(), 10, 2, this);
                StringBuffer sb = new StringBuffer(Checks.bp(StringLookup.cT()));
                short[] table = getKeyTable();
                int key = keyOf(FieldReader.e());
                IntCodec.a(box, caption, okButton, false, Strings.V(Assets.k(Assets.k(sb, readFragmentAssets(table, 0x1abaaa ^ keyOf(StringLookup.aS()), 0x1aaf1d ^ keyOf(IntCodec.n()), 0x1aa985 ^ key)), Checks.be())));
                GameSettings.overlayScreen = getDialog(this);
                break;
            }

            // Action 14 sends code 21 with no value.
            case 14:
                IntCodec.a(Bounds.aV(), (byte)21);
                Strings.aO(Bounds.aX());
                break;

            // Action 15 sends code 18 with the selected entry's aU value, then leaves the screen.
            case 15:
                Strings.b(Bounds.aV(), (byte)18, IntCodec.aU(ObfuscatedStringConfig.bc()));
                IntCodec.e(FieldReader.bh(this), FieldReader.bh(FieldReader.bh(this)));
                break;

            default:
                break;
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // exit
    // -----------------------------------------------------------------------------------------------------------------

    @Override
    public final void onExit() {
        // The scroll bar goes to IntCodec.l only when Bounds.cG() is true, the same condition
        // under which onPause reads it.
        if (Bounds.cG()) {
            IntCodec.l(getTextBox(this));
        }
        super.onExit();
    }

    /**
     * Reset the static state so the next opening starts fresh.
     */
    public static void resetState() {
        // keyTable stays null until initTable runs again, and until then getKeyTable returns null
        // to every label build.
        ready = false;
        keyTable = null;
    }

    // Static accessors; each one is guarded by a global state check.

    public static String readFragmentStrings(Object obj, int a1, int a2, int a3) { return IntCodec.c() > 0 ? Strings.a((short[]) obj, a1, a2, a3) : null; }
    /**
     * Each reader casts obj to short[] and passes it with three indices to the a() method of a
     * different class, returning null when its guard fails. The guards differ: readFragmentAssets
     * needs Checks.dI() below 0, while readFragmentLookup also accepts a StringLookup.dQ() of 0.
     */
    public static String readFragment(Object obj, int a1, int a2, int a3) { return Assets.bk() > 0 ? Checks.a((short[]) obj, a1, a2, a3) : null; }
    public static String readFragmentFields(Object obj, int a1, int a2, int a3) { return Assets.bk() > 0 ? FieldReader.a((short[]) obj, a1, a2, a3) : null; }
    public static String readFragmentLookup(Object obj, int a1, int a2, int a3) { return StringLookup.dQ() >= 0 ? StringLookup.a((short[]) obj, a1, a2, a3) : null; }
    public static String readFragmentBounds(Object obj, int a1, int a2, int a3) { return IntCodec.c() > 0 ? Bounds.a((short[]) obj, a1, a2, a3) : null; }
    public static String readFragmentAssets(Object obj, int a1, int a2, int a3) { return Checks.dI() < 0 ? Assets.a((short[]) obj, a1, a2, a3) : null; }

    /**
     * keyOf supplies the XOR operands for the reader indices; when Strings.am() is positive it
     * yields 0, and each index is then its bare constant.
     */
    public static int keyOf(Object obj) { return Strings.am() <= 0 ? ObfuscatedStringConfig.bu(obj) : 0; }
    /**
     * paint uses this to pick animated icons, and it returns 0 when Strings.am() is positive.
     */
    public static int imageHeight(Object obj) { return Strings.am() <= 0 ? ImageUtil.b((Image) obj) : 0; }
    /**
     * These two wrappers run layoutLines or setSize only when their guards pass.
     */
    public static void refreshLayout(Object obj) { if (Checks.dI() <= 0) ((ItemInfoScreen)obj).layoutLines(); }
    public static void resize(Object obj, int size) { if (Assets.bk() >= 0) ((ItemInfoScreen)obj).setSize(size); }

    /**
     * Each field getter returns its field when its global check passes, and otherwise 0 or null,
     * so a failed check makes paint and layoutLines see zero sizes, no lines and no item.
     */
    public static byte[] getAnimFrames(Object obj) { return Assets.bk() > 0 ? ((ItemInfoScreen)obj).animFrames : null; }
    public static Viewport getListView(Object obj) { return Flags.a() <= 0 ? ((ItemInfoScreen)obj).listView : null; }
    /**
     * getTextBox needs Flags.a() to be strictly negative, while getListView also accepts 0.
     */
    public static ScrollBar getTextBox(Object obj) { return Flags.a() < 0 ? ((ItemInfoScreen)obj).textBox : null; }
    public static int getHeight(Object obj) { return Strings.am() < 0 ? ((ItemInfoScreen)obj).height : 0; }
    public static int getWidth(Object obj) { return IntCodec.c() >= 0 ? ((ItemInfoScreen)obj).width : 0; }

    public static byte getFrameIndex(Object obj) { return Strings.am() < 0 ? ((ItemInfoScreen)obj).frameIndex : 0; }
    public static int getOriginX(Object obj) { return ObfuscatedStringConfig.cw() > 0 ? ((ItemInfoScreen)obj).originX : 0; }
    public static int getOriginY(Object obj) { return Strings.am() < 0 ? ((ItemInfoScreen)obj).originY : 0; }
    public static String[] getNameLines(Object obj) { return IntCodec.c() > 0 ? ((ItemInfoScreen)obj).nameLines : null; }
    public static String[] getDescLines(Object obj) { return StringLookup.dQ() > 0 ? ((ItemInfoScreen)obj).descLines : null; }
    public static byte getMode(Object obj) { return Flags.a() < 0 ? ((ItemInfoScreen)obj).mode : 0; }
    public static int getFooterHeight(Object obj) { return IntCodec.c() > 0 ? ((ItemInfoScreen)obj).footerHeight : 0; }
    public static ItemEntry getItem(Object obj) { return Assets.bk() > 0 ? ((ItemInfoScreen)obj).item : null; }

    /**
     * The button getters follow the same pattern, each with its own guard, so the same button can
     * be returned by one getter while another button's getter yields null.
     */
    public static Button getUseButton(Object obj) { return IntCodec.c() > 0 ? ((ItemInfoScreen)obj).useButton : null; }
    public static Button getEquipButton(Object obj) { return Flags.a() <= 0 ? ((ItemInfoScreen)obj).equipButton : null; }
    public static Button getWrapButton(Object obj) { return IntCodec.c() > 0 ? ((ItemInfoScreen)obj).wrapButton : null; }
    public static Button getSellButton(Object obj) { return Checks.dI() < 0 ? ((ItemInfoScreen)obj).sellButton : null; }
    public static Button getInfoButton(Object obj) { return Assets.bk() >= 0 ? ((ItemInfoScreen)obj).infoButton : null; }
    public static Button getDropButton(Object obj) { return Assets.bk() >= 0 ? ((ItemInfoScreen)obj).dropButton : null; }
    public static Button getCloseButton(Object obj) { return Checks.dI() < 0 ? ((ItemInfoScreen)obj).closeButton : null; }
    public static Button getLinkButton(Object obj) { return IntCodec.c() >= 0 ? ((ItemInfoScreen)obj).linkButton : null; }
    public static Button getMarkButton(Object obj) { return Flags.a() <= 0 ? ((ItemInfoScreen)obj).markButton : null; }
    public static Button getRateButton(Object obj) { return Strings.am() < 0 ? ((ItemInfoScreen)obj).rateButton : null; }
    public static Button getMoveButton(Object obj) { return StringLookup.dQ() >= 0 ? ((ItemInfoScreen)obj).moveButton : null; }
    public static Button getHintButton(Object obj) { return ObfuscatedStringConfig.cw() >= 0 ? ((ItemInfoScreen)obj).hintButton : null; }
    public static Button getSlotButton(Object obj) { return Assets.bk() > 0 ? ((ItemInfoScreen)obj).slotButton : null; }
    public static Button getTagButton(Object obj) { return IntCodec.c() >= 0 ? ((ItemInfoScreen)obj).tagButton : null; }
    public static ChoiceBox getDialog(Object obj) { return Flags.a() < 0 ? ((ItemInfoScreen)obj).dialog : null; }

    /**
     * The shared table is returned only while Checks.dI() is negative.
     */
    public static short[] getKeyTable() { return Checks.dI() < 0 ? ItemInfoScreen.keyTable : null; }

    static {
        // Registration with Static runs before the table is filled, and both run once when the
        // class is loaded.
        Static.regClass(65);
        initTable();
    }

    public static void initTable() {
        // The table is read only through getKeyTable, with indices computed at each call site.
        keyTable = new short[]{1072, 1591, 2848, 2859, 2430, 1682, 3033, 3033, 3033, 3033, 477, 455, 1610, 1605, 1631, 1599,
                1573, 2102, 2073, 2068, 2075, 2090, 2086, 2070, 2055, 2064, 2064, 2075, 2133, 2072, 2064, 2075, 2048,
                2590, 2609, 2620, 2611, 2562, 2574, 2622, 2607, 2616, 2616, 2611, 2685, 2608, 2616, 2611, 2600, 2671,
                927, 1509, 1830};
        // ready is set once the table is filled.
        ready = true;
    }

}
