package app.ui;

import app.com.oblano.FieldReader;
import app.com.oblano.ObfuscatedStringConfig;
import app.com.oblano.StringLookup;

// 항목을 선택하는 목록 화면

public final class ItemListPanel extends Screen {

    // 인스턴스 변수들
    private int x, y;
    private int width, height;
    private int selectedIndex;
    private int rowHeight;
    private Actor list;
    private ObjectList panel;
    private static short[] encodedKeys;

    static {
        // The class is registered before its key table is filled, so the registration never sees a
        // populated table.
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone() {
        encodedKeys = new short[]{2720, 2693, 2719, 2712, 2739, 2725, 2716, 2739, 2751, 2697, 2718, 2714, 2697, 2718, 2739, 2751, 2703, 2718, 2697, 2697, 2690, 2764, 2714, 2697, 2703, 2703, 2692, 2691, 2693, 2703, 2697};
    }

    /**
     * Builds the panel title, then sizes the list. Every option row goes into the panel before the
     * Actor is built from the final geometry.
     */
    public ItemListPanel() {
        short[] keys = getKeys();
        int panelLen = getSeed(StringLookup.panelLen());
        panel = new ObjectList(
                decodeText(keys,
                        0x1aafa1 ^ getSeed(ObfuscatedStringConfig.panelSeed()),
                        0x1ac5d7 ^ getSeed(FieldReader.panelSubLen()),
                        0x1aad31 ^ panelLen));
        Bootstrap.title = Strings.decodeName(Strings.getDefaultO());
        Assets.loadAssets(Bootstrap.title, false);

        rowHeight = Checks.menuRowHeight();
        // Width is the screen width less a 20 pixel margin, capped at 180. A 240 pixel screen
        // gives 220, which becomes 180.
        width = (StringLookup.screenWidth() - 20);
        if (getWidth(this) > 180) {
            width = 180;
        }
        // The full height is one row per option, before any cap.
        height = FieldReader.options().length * getRowHeight(this);

        int itemsHeight = 0;

        // 화면 높이의 4/5 를 넘으면 넘치는 만큼 스크롤합니다
        if (getHeight(this) > (StringLookup.screenHeight() / 5) << 2) {
            // The screen height is divided by 5 before the shift, so the cap rounds down. On a 320
            // pixel screen the cap is 64 << 2 = 256, and a 300 pixel list scrolls by itemsHeight =
            // 44.
            itemsHeight = getHeight(this) - ((StringLookup.screenHeight() / 5) << 2);
            height = (StringLookup.screenHeight() / 5) << 2;
        }

        x = Checks.screenCenterX() - getWidth(this) / 2;
        // y moves down half a row because paint draws the container one row above y.
        y = ObfuscatedStringConfig.screenCenterY() - getHeight(this) / 2 + getRowHeight(this) / 2;

        StringLookup.clear(getPanel(this));

        for (int i = 0; i < FieldReader.options().length; i++) {
            Assets.addEntry(getPanel(this), new Sprite3(FieldReader.options()[i][0], 0, i, this));
        }

        // In touch mode nothing is highlighted until the user picks a row.
        if (Bounds.isTouchMode()) {
            selectedIndex = -1;
        }
        // This must come last, because it takes the final x, y, size, scroll amount and selection.
        list = new Actor(getX(this), getY(this), getWidth(this), getHeight(this), getRowHeight(this), FieldReader.options().length, itemsHeight, getSelectedIndex(this), getPanel(this));
    }

    /**
     * This and the accessors below return the field only when the named state check passes.
     * Otherwise they give 0, or null for arrays and lists.
     */
    public static int getSeed(Object obj) {
        return ObfuscatedStringConfig.state() >= 0 ? ObfuscatedStringConfig.keyOf(obj) : 0;
    }

    public static ObjectList getPanel(Object obj) {
        return Assets.state() >= 0 ? ((ItemListPanel) obj).panel : null;
    }

    public static Actor getList(Object obj) {
        return StringLookup.state() >= 0 ? ((ItemListPanel) obj).list : null;
    }

    public static short[] getKeys() {
        return StringLookup.state() >= 0 ? encodedKeys : null;
    }

    public static String decodeText(Object obj, int seed, int subLen, int len) {
        return ObfuscatedStringConfig.state() > 0 ? Strings.decode((short[]) obj, seed, subLen, len) : null;
    }

    public static int getHeight(Object obj) {
        return Timer.state() <= 0 ? ((ItemListPanel) obj).height : 0;
    }

    public static int getWidth(Object obj) {
        return ObfuscatedStringConfig.state() >= 0 ? ((ItemListPanel) obj).width : 0;
    }

    public static int getSelectedIndex(Object obj) {
        return Checks.state() <= 0 ? ((ItemListPanel) obj).selectedIndex : 0;
    }

    public static int getX(Object obj) {
        return ObfuscatedStringConfig.state() > 0 ? ((ItemListPanel) obj).x : 0;
    }

    public static int getY(Object obj) {
        return Timer.state() <= 0 ? ((ItemListPanel) obj).y : 0;
    }

    public static int getRowHeight(Object obj) {
        return Strings.state() < 0 ? ((ItemListPanel) obj).rowHeight : 0;
    }

    @Override
    public final void paint(Graphics2 g) {
        Checks.prepare(g);

        if (FieldReader.backgroundMode() == 0) {
            Checks.drawImage(g, Assets.background(), 0, 0, 0);
        } else if (FieldReader.backgroundMode() == 1) {
            Bounds.fillBackground(g);
        }

        // 컨테이너 배경
        StringLookup.drawPanel(g, getX(this), getY(this) - getRowHeight(this), getWidth(this), getHeight(this) + getRowHeight(this), StringLookup.panelStyle());

        // 목록 영역으로 자르기
        ObfuscatedStringConfig.setClip(g, getX(this), getY(this), getWidth(this), getHeight(this));

        FieldReader.translate(g, 0, -StringLookup.scrollOffset(getList(this)));

        // 선택된 열 표시
        if (getSelectedIndex(this) > -1) {
            // The highlight is 22 pixels tall and centred on the row middle. With rowHeight 30 and
            // index 2 it starts at y + 60 + 15 - 11 = y + 64.
            ObfuscatedStringConfig.setColor(g, -3689060);
            Checks.fillRect(g, getX(this) + 5, getY(this) + getSelectedIndex(this) * getRowHeight(this) + getRowHeight(this) / 2 - 11, getWidth(this) - 10, 22);
        }

        for (int j = 0; j < FieldReader.size(getPanel(this)); j++) {
            Sprite3 sprite = (Sprite3) StringLookup.elementAt(getPanel(this), j);

            GameFont font = ObfuscatedStringConfig.font();
            String label = Checks.entryLabel(sprite);
            int left = getX(this);
            // The text is centred on the panel width and drawn 6 pixels above the row middle.
            Strings.drawText(font, g, label,
                    getWidth(this) / 2 + left,
                    getY(this) + getRowHeight(this) / 2 + getRowHeight(this) * j - 6,
                    2, true);

            // 열 사이 구분선 (마지막 열 아래에는 선이 없음)
            if (j < FieldReader.size(getPanel(this)) - 1) {
                // Each separator sits on the last pixel of its row, inset 8 pixels on both sides.
                ObfuscatedStringConfig.setColor(g, IntCodec.colors()[4]);
                Checks.fillRect(g, getX(this) + 8, getY(this) + (j + 1) * getRowHeight(this) - 1, getWidth(this) - 16, 1);
            }
        }
    }

    @Override
    public final void onAction(int id, int value) {
        switch (id) {
            case 0: // 옵션 선택
                if (IntCodec.isRunning(Strings.pendingTask())) {
                    Strings.cancel(Strings.pendingTask());
                }
                // The value is stored as a byte, so values above 127 wrap to negative.
                GameSettings.selection = (byte) value;

                Checks.applySettings(Assets.settings());
                boolean wasPlainMode = Strings.isPlainMode();

                // Text is reloaded only when plain mode actually flips.
                GameSettings.plainMode = Bounds.optionFlags()[Bounds.selectedOption()] == 0;
                if (GameSettings.plainMode != wasPlainMode) {
                    FieldReader.dismiss();
                    Strings.reloadFrom(Strings.source());
                }
                Fonts.enabled = Strings.isPlainMode();

                // This and the next branch may each turn fonts off after the line above set them.
                // A screen change can follow localization in the same call.
                if (StringLookup.needsLocalization()) {
                    Fonts.enabled = false;
                    new LocalizedText();
                    FieldReader.dismiss();
                }

                if (Bounds.screenChanged()) {
                    Fonts.enabled = false;
                    if (Bounds.selectedOption() == 0) {
                        new Header();
                    } else if (Bounds.selectedOption() == 1) {
                        new GameScreen4();
                    }
                    FieldReader.dismiss();
                }

                // The chosen option is written last, after any screen switch.
                Checks.writeSetting(Assets.settings(), Bounds.selectedOption());
                break;
        }
    }

    @Override
    public final void update() {
        Strings.updateList(getList(this));
        selectedIndex = IntCodec.selectedIndex(getList(this));

        // An index past the last entry clears the selection both here and in the list, so paint
        // draws no highlight.
        if (getSelectedIndex(this) >= FieldReader.size(getPanel(this))) {
            selectedIndex = -1;
            getList(this).selected = -1;
        }

        Strings.refresh();
    }

    /**
     * After this, getKeys returns null until cinitclone runs again.
     */
    public static void clears() {
        encodedKeys = null;
    }
}
