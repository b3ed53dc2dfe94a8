/*
 * Builds a centred list screen with one row per entry of ShortArrayCipherA.options(), capping its
 * width at 180 and its visible height at four fifths of the screen. The size, position and scroll
 * overflow go to an Actor2 that tracks scrolling and selection. Each frame onUpdate copies the
 * Actor2's selected row into selectedIndex, and drawOverlay paints the background, the framed
 * panel, a highlight bar for that row and the row labels, clipped and shifted by the list's scroll
 * cursor. Choosing an option arrives through onKeyEvent id 0, which stores the difficulty,
 * reapplies settings and may open a follow-up screen. The static getters return a field only while
 * their check call passes, and 0 or null otherwise.
 */
package unnamed;

import com.oblano.DialogRenderer;
import com.oblano.Engine;
import com.oblano.FieldAccess;
import com.oblano.Menus;
import com.oblano.Painter;
import com.oblano.ShortArrayCipherA;


// 항목을 선택하는 목록 화면

public final class Dialog extends BaseScreen {
    // Background fill: 0 image tiles, 1 frame; read through ShortArrayCipherA.backgroundMode.
    public static int backgroundMode;

    // 인스턴스 변수들
    private int x, y;
    private int width, height;
    public int selectedIndex;
    private int rowHeight;
    private Actor2 list;
    private ObjectList panel;
    /**
     * Key table passed to decodeText when the constructor names the panel; after clears sets it to
     * null, getKeys returns null.
     */
    private static short[] encodedKeys;

    static {
        Static.regClass(48);
        cinitclone();
    }

    public static void cinitclone() {
        encodedKeys = new short[]{2720, 2693, 2719, 2712, 2739, 2725, 2716, 2739, 2751, 2697, 2718, 2714, 2697, 2718, 2739, 2751, 2703, 2718, 2697, 2697, 2690, 2764, 2714, 2697, 2703, 2703, 2692, 2691, 2693, 2703, 2697};
    }

    public Dialog() {
        short[] keys = getKeys();
        // The panel name is decoded from encodedKeys with three arguments, each a constant XORed
        // with a getSeed value, so changing any one of them changes the text produced.
        int panelLen = getSeed(FieldAccess.panelLen());
        panel = new ObjectList(
                decodeText(keys,
                        0x1aafa1 ^ getSeed(com.oblano.Accessors.panelSeed()),
                        0x1ac5d7 ^ getSeed(ShortArrayCipherA.panelSubLen()),
                        0x1aad31 ^ panelLen));
        StartScreen.savedString = FieldAccessHelper.decodeName(FieldAccessHelper.getDefaultO());
        GuardedAccessors.loadAssets(StartScreen.savedString, false);

        rowHeight = Accessors.getRowHeight();
        // Width is the screen width less 20, capped at 180: a 240-wide screen gives 220, cut to
        // 180, while a 176-wide screen keeps 156.
        width = (Painter.screenWidth() - 20);
        if (getWidth(this) > 180) {
            width = 180;
        }
        height = ShortArrayCipherA.options().length * getRowHeight(this);

        int itemsHeight = 0;

        // 화면 높이의 4/5 를 넘으면 넘치는 만큼 스크롤합니다
        if (getHeight(this) > (FieldAccess.getScreenHeight() / 5) << 2) {
            // The limit is (screenHeight / 5) << 2 with the division done first: for 320 it is
            // 256, so ten 30-pixel rows (300) leave itemsHeight 44 to scroll and height becomes
            // 256.
            itemsHeight = getHeight(this) - ((FieldAccess.getScreenHeight() / 5) << 2);
            height = (FieldAccess.getScreenHeight() / 5) << 2;
        }

        // y adds half a row because drawOverlay frames one extra row above y; the framed box from
        // y - rowHeight to y + height then has its middle at the centre point.
        x = Accessors.getCenterX() - getWidth(this) / 2;
        y = com.oblano.Accessors.getCenterY() - getHeight(this) / 2 + getRowHeight(this) / 2;

        // The panel is emptied before the rows are added, so building the dialog again does not
        // double the entries; each Button carries its row index i.
        Engine.clear(getPanel(this));

        for (int i = 0; i < ShortArrayCipherA.options().length; i++) {
            GuardedAccessors.addEntry(getPanel(this), new Button(ShortArrayCipherA.options()[i][0], 0, i, this));
        }

        // On touch screens no row starts highlighted, since drawOverlay only paints the bar for
        // indices above -1.
        if (PlayerKit.isTouchScreen()) {
            selectedIndex = -1;
        }
        // Built last, once x, y, the clamped height, the scroll overflow and the starting
        // selection are known; the Actor2 gets the same panel object.
        list = new Actor2(getX(this), getY(this), getWidth(this), getHeight(this), getRowHeight(this), ShortArrayCipherA.options().length, itemsHeight, getSelectedIndex(this), getPanel(this));
    }

    /**
     * Returns com.oblano.Accessors.keyOf(obj) while the guard value is at least 0, otherwise 0;
     * the getters below follow the same shape, each with its own check.
     */
    public static int getSeed(Object obj) {
        return com.oblano.Accessors.guard() >= 0 ? com.oblano.Accessors.keyOf(obj) : 0;
    }

    public static ObjectList getPanel(Object obj) {
        return GuardedAccessors.guard() >= 0 ? ((Dialog) obj).panel : null;
    }

    public static Actor2 getList(Object obj) {
        return FieldAccess.getGuardValue() >= 0 ? ((Dialog) obj).list : null;
    }

    public static short[] getKeys() {
        return FieldAccess.getGuardValue() >= 0 ? encodedKeys : null;
    }

    public static String decodeText(Object obj, int seed, int subLen, int len) {
        return com.oblano.Accessors.guard() > 0 ? FieldAccessHelper.decode((short[]) obj, seed, subLen, len) : null;
    }

    public static int getHeight(Object obj) {
        return Config.guardState() <= 0 ? ((Dialog) obj).height : 0;
    }

    public static int getWidth(Object obj) {
        return com.oblano.Accessors.guard() >= 0 ? ((Dialog) obj).width : 0;
    }

    public static int getSelectedIndex(Object obj) {
        return Accessors.guard() <= 0 ? ((Dialog) obj).selectedIndex : 0;
    }

    public static int getX(Object obj) {
        return com.oblano.Accessors.guard() > 0 ? ((Dialog) obj).x : 0;
    }

    public static int getY(Object obj) {
        return Config.guardState() <= 0 ? ((Dialog) obj).y : 0;
    }

    public static int getRowHeight(Object obj) {
        return FieldAccessHelper.getFlag() < 0 ? ((Dialog) obj).rowHeight : 0;
    }

    /**
     * Drawing order matters: background, panel frame, clip, scroll shift, highlight, then labels
     * and separators on top.
     */
    @Override
    public final void drawOverlay(GraphicsPainter g) {
        GameUtil.prepare(g);

        // Mode 0 draws the background image at the origin and mode 1 fills it; any other value
        // leaves the area behind the panel untouched.
        if (ShortArrayCipherA.backgroundMode() == 0) {
            Accessors.drawImage(g, GuardedAccessors.background(), 0, 0, 0);
        } else if (ShortArrayCipherA.backgroundMode() == 1) {
            ObfuscatedHelpers.fillBackground(g);
        }

        // 컨테이너 배경
        FieldAccess.drawPanel(g, getX(this), getY(this) - getRowHeight(this), getWidth(this), getHeight(this) + getRowHeight(this), FieldAccess.panelStyle());

        // 목록 영역으로 자르기
        com.oblano.Core.setClip(g, getX(this), getY(this), getWidth(this), getHeight(this));

        // The clip is set before this translate, so it stays in screen space while the rows move
        // up by the list's scroll cursor.
        ShortArrayCipherA.translate(g, 0, -FieldAccess.readCursor(getList(this)));

        // 선택된 열 표시
        if (getSelectedIndex(this) > -1) {
            // The 22-pixel bar is centred on the row: with rowHeight 30 and index 2 its top is y +
            // 60 + 15 - 11 = y + 64.
            DialogRenderer.setColor(g, -3689060);
            Accessors.fillRect(g, getX(this) + 5, getY(this) + getSelectedIndex(this) * getRowHeight(this) + getRowHeight(this) / 2 - 11, getWidth(this) - 10, 22);
        }

        for (int j = 0; j < Menus.sizeOf(getPanel(this)); j++) {
            Button sprite = (Button) Painter.elementAt(getPanel(this), j);

            Font font = Checks.font();
            String label = Accessors.getLabel(sprite);
            int left = getX(this);
            // Labels sit on the horizontal centre of the panel and 6 pixels above the middle of
            // their row.
            FieldAccessHelper.drawStyledText(font, g, label,
                    getWidth(this) / 2 + left,
                    getY(this) + getRowHeight(this) / 2 + getRowHeight(this) * j - 6,
                    2, true);

            // 열 사이 구분선 (마지막 열 아래에는 선이 없음)
            if (j < Menus.sizeOf(getPanel(this)) - 1) {
                DialogRenderer.setColor(g, RenderKit.colors()[4]);
                Accessors.fillRect(g, getX(this) + 8, getY(this) + (j + 1) * getRowHeight(this) - 1, getWidth(this) - 16, 1);
            }
        }
    }

    @Override
    public final void onKeyEvent(int id, int value) {
        // Only id 0 is handled; any other id does nothing.
        switch (id) {
            case 0: // 옵션 선택
                if (CallGuards.isRunning(FieldAccessHelper.pendingTask())) {
                    FieldAccessHelper.cancel(FieldAccessHelper.pendingTask());
                }
                // value is narrowed to a byte, so only its low 8 bits are kept.
                GameController.difficulty = (byte) value;

                Accessors.applySettings(GuardedAccessors.settings());
                // Plain mode is sampled before enabledFlag changes so a flip can be detected; on a
                // flip the screen is dismissed and the source reloaded, and Font.enabled is read
                // after any reload.
                boolean wasPlainMode = FieldAccessHelper.isPlainMode();

                GameController.enabledFlag = ObfuscatedHelpers.optionFlags()[ObfuscatedHelpers.selectedOption()] == 0;
                if (GameController.enabledFlag != wasPlainMode) {
                    ShortArrayCipherA.dismiss();
                    FieldAccessHelper.reloadFrom(FieldAccessHelper.source());
                }
                Font.enabled = FieldAccessHelper.isPlainMode();

                // Each of the two follow-up cases turns Font.enabled off, opens its next screen
                // and dismisses this one; if both hold, both run.
                if (FieldAccess.needsLocalization()) {
                    Font.enabled = false;
                    new ClientTextInitializer();
                    ShortArrayCipherA.dismiss();
                }

                if (ObfuscatedHelpers.screenChanged()) {
                    Font.enabled = false;
                    // Option 0 opens a Header and option 1 a Viewport; any other option only
                    // dismisses.
                    if (ObfuscatedHelpers.selectedOption() == 0) {
                        new Header();
                    } else if (ObfuscatedHelpers.selectedOption() == 1) {
                        new Viewport();
                    }
                    ShortArrayCipherA.dismiss();
                }

                // The selected option is written to the settings last, whatever screens were
                // opened above.
                Accessors.writeSetting(GuardedAccessors.settings(), ObfuscatedHelpers.selectedOption());
                break;
        }
    }

    @Override
    public final void onUpdate() {
        FieldAccessHelper.updateList(getList(this));
        selectedIndex = CallGuards.selectedIndex(getList(this));

        // An index at or past the row count, as after setTabs shrinks the panel, resets both this
        // selection and the list's frameIndex to -1.
        if (getSelectedIndex(this) >= Menus.sizeOf(getPanel(this))) {
            selectedIndex = -1;
            getList(this).frameIndex = -1;
        }

        FieldAccessHelper.refresh();
    }

    /**
     * Puts the given tabs in the panel in place of the option rows. The panel object stays the
     * same, so the list built in the constructor shows the new entries.
     */
    public final void setTabs(ObjectList tabs) {
        // With an empty tabs list the panel is left empty.
        panel.clearItems();
        for (int i = 0; i < tabs.size(); i++) {
            panel.addItem(tabs.getItem(i));
        }
    }

    public static void clears() {
        // getKeys returns null from now until cinitclone runs again.
        encodedKeys = null;
    }
}
