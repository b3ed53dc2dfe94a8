/*
 * Static helpers draw the game's boxed UI pieces, and instances act as a screen base that handles
 * soft-key commands. The frame and panel helpers tile 32-pixel background images across a
 * rectangle, then add corner images and one-pixel border lines from a shared colour array. When
 * IntCodec.useSimpleFrames() is true, they instead hand off to simpler drawing routines. The text
 * helpers paint a font at offsets before the main font, so a shadow or outline sits underneath.
 * Each instance's left, right and centre commands are fired from key states or pointer releases
 * and painted along the bottom edge of the screen. Shared palette arrays are created by cinitclone
 * when the class loads, and clears releases them.
 */
package game;

import com.lorranix.FieldAccessor;
import com.lorranix.StaticAccessors;
import game.com.oblano.ValueAccessors;

public class Entity {
    private static int[] palette;
    public Button backCanvas;
    public Button frontCanvas;
    public Button scratchCanvas;

    // With subtract set, out-of-range values wrap to the opposite bound; otherwise they are clamped.
    public static int clamp(int value, int max, boolean subtract) {
        if (value < 0) {
            if (!subtract) {
                return 0;
            }
        } else if (value > max) {
            if (subtract) {
                return 0;
            }
        } else {
            return value;
        }
        return max;
    }

    public static void fillRect(Graphics2 g, int x, int y, int w, int h) {
        FieldAccessor.setColor(g, -6517641);
        Checks.fillRect(g, x, y, w, h);
    }

    public static void drawBorderedBox(Graphics2 g, int x, int y, int w, int h, byte scale) {
        // An odd height is rounded up to the next even value (41 becomes 42) before either path
        // uses it.
        if (h % 2 == 1) {
            h++;
        }
        if (IntCodec.useSimpleFrames()) {
            byte scaleCopy = scale;
            // Maps the tile style onto the simple frame's scale: 0 to 2 pass through, 8 and 12
            // become 4, and any other value becomes 3 (so 5 becomes 3).
            if (scale <= 2) {
                scaleCopy = scale;
            } else if (scale == 8 || scale == 12) {
                scaleCopy = 4;
            } else {
                scaleCopy = 3;
            }
            ValueAccessors.drawSimpleFrame(g, x, y, w, h, scaleCopy);
        } else {
            // Draws one tile per 32-pixel step, plus one more. The last column and the last row
            // are pulled back to end exactly at the right and bottom edges, so they overlap the
            // previous tile instead of spilling out. For w=70 and h=40, the columns sit at x, x+32
            // and x+38, and the rows at y and y+8.
            for (int i = 0; i <= w / 32; ++i) {
                for (int j = 0; j <= h / 32; ++j) {
                    if (i == w / 32) {
                        if (j == h / 32) {
                            Checks.drawImage(g, IntCodec.backgroundTiles()[scale], x + w - 32, y + h - 32, 0);
                        } else {
                            Checks.drawImage(g, IntCodec.backgroundTiles()[scale], x + w - 32, y + 32 * j, 0);
                        }
                    } else if (j == h / 32) {
                        Checks.drawImage(g, IntCodec.backgroundTiles()[scale], x + 32 * i, y + h - 32, 0);
                    } else {
                        Checks.drawImage(g, IntCodec.backgroundTiles()[scale], x + 32 * i, y + 32 * j, 0);
                    }
                }
            }
        }
    }

    public static void drawCornerFrame(Graphics2 g, int x, int y, int w, int h, int scale) {
        // The width is raised to at least 35. The tile counts are taken from the size minus the
        // 3-pixel inset on each side, and the height is evened afterwards. So h=41 gives
        // n3=(41-6)/32=1 before h becomes 42.
        if (w < 35) {
            w = 35;
        }
        int n = (w - 6) / 32;
        int n3 = (h - 6) / 32;
        if (h % 2 != 0) {
            ++h;
        }
        if (IntCodec.useSimpleFrames()) {
            int scaleCopy = scale;
            if (scale <= 2) {
                scaleCopy = scale;
            } else if (scale == 8 || scale == 12) {
                scaleCopy = 4;
            } else {
                scaleCopy = 3;
            }
            // The simple path fills the whole box with colour 0, outlines it one pixel in with
            // colour 4, and lets drawSimpleFrame draw inside a 3-pixel margin. Colours come from
            // frameColors(), which is the shared palette only while themeIndex is 0 or less.
            FieldAccessor.setColor(g, frameColors()[0]);
            Checks.fillRect(g, x, y, w, h);
            FieldAccessor.setColor(g, frameColors()[4]);
            FieldAccessor.drawRect(g, x + 1, y + 1, w - 3, h - 3);
            ValueAccessors.drawSimpleFrame(g, x + 3, y + 3, w - 6, h - 6, scaleCopy);
        } else {
            // For boxes shorter than one tile, each tile is cropped to a 32-by-h region. With
            // h=20, n3=(20-6)/32=0, so every j equals n3 and a single row is drawn at y.
            if (h < 32) {
                for (int i = 0; i <= n; ++i) {
                    for (int j = 0; j <= n3; ++j) {
                        if (i == n) {
                            if (j == n3) {
                                StaticAccessors.drawRegion(g, IntCodec.backgroundTiles()[scale], 0, 0, 32, h, 0, x - 3 + w - 32, y, 0);
                            } else {
                                StaticAccessors.drawRegion(g, IntCodec.backgroundTiles()[scale], 0, 0, 32, h, 0, x - 3 + w - 32, y + 3 + 32 * j, 0);
                            }
                        } else if (j == n3) {
                            StaticAccessors.drawRegion(g, IntCodec.backgroundTiles()[scale], 0, 0, 32, h, 0, x + 3 + 32 * i, y, 0);
                        } else {
                            StaticAccessors.drawRegion(g, IntCodec.backgroundTiles()[scale], 0, 0, 32, h, 0, x + 3 + 32 * i, y + 3 + 32 * j, 0);
                        }
                    }
                }
            } else {
                // Tiles start 3 pixels inside the box and step by 32. The final column ends at
                // x+w-3 and the final row at y+h-3, so a 3-pixel margin is left for the border
                // drawn next.
                for (int i = 0; i <= n; ++i) {
                    for (int j = 0; j <= n3; ++j) {
                        if (i == n) {
                            if (j == n3) {
                                Checks.drawImage(g, IntCodec.backgroundTiles()[scale], x - 3 + w - 32, y - 3 + h - 32, 0);
                            } else {
                                Checks.drawImage(g, IntCodec.backgroundTiles()[scale], x - 3 + w - 32, y + 3 + 32 * j, 0);
                            }
                        } else if (j == n3) {
                            Checks.drawImage(g, IntCodec.backgroundTiles()[scale], x + 3 + 32 * i, y - 3 + h - 32, 0);
                        } else {
                            Checks.drawImage(g, IntCodec.backgroundTiles()[scale], x + 3 + 32 * i, y + 3 + 32 * j, 0);
                        }
                    }
                }
            }
            // Copies the four 5-by-5 corners from frameCornerImage, stacked vertically in the
            // source. The source rows are 0 for top-left, 5 for top-right, 15 for bottom-left and
            // 10 for bottom-right.
            StaticAccessors.drawRegion(g, IntCodec.frameCornerImage(), 0, 0, 5, 5, 0, x, y, 0);
            StaticAccessors.drawRegion(g, IntCodec.frameCornerImage(), 0, 5, 5, 5, 0, x + w - 5, y, 0);
            StaticAccessors.drawRegion(g, IntCodec.frameCornerImage(), 0, 15, 5, 5, 0, x, y + h - 5, 0);
            StaticAccessors.drawRegion(g, IntCodec.frameCornerImage(), 0, 10, 5, 5, 0, x + w - 5, y + h - 5, 0);
            // Draws three one-pixel lines per side at insets 0, 1 and 2: colours 0, 1, 2 on the
            // top and left, and 2, 4, 0 on the bottom and right. Each starts 3 pixels in and is 6
            // shorter than the side, so it stops before the corner images.
            FieldAccessor.setColor(g, frameColors()[0]);
            Checks.fillRect(g, x + 3, y, w - 6, 1);
            Checks.fillRect(g, x, y + 3, 1, h - 6);
            FieldAccessor.setColor(g, frameColors()[1]);
            Checks.fillRect(g, x + 3, y + 1, w - 6, 1);
            Checks.fillRect(g, x + 1, y + 3, 1, h - 6);
            FieldAccessor.setColor(g, frameColors()[2]);
            Checks.fillRect(g, x + 3, y + 2, w - 6, 1);
            Checks.fillRect(g, x + 2, y + 3, 1, h - 6);
            FieldAccessor.setColor(g, frameColors()[2]);
            Checks.fillRect(g, x + 3, y + h - 1, w - 6, 1);
            Checks.fillRect(g, x + w - 1, y + 3, 1, h - 6);
            FieldAccessor.setColor(g, frameColors()[4]);
            Checks.fillRect(g, x + 3, y + h - 2, w - 6, 1);
            Checks.fillRect(g, x + w - 2, y + 3, 1, h - 6);
            FieldAccessor.setColor(g, frameColors()[0]);
            Checks.fillRect(g, x + 3, y + h - 3, w - 6, 1);
            Checks.fillRect(g, x + w - 3, y + 3, 1, h - 6);
        }
    }

    public static void drawLabelBox(Graphics2 g, int x, int y, int w, int h, String label) {
        // The shadow reaches 6 pixels past each side. The box starts one font height below y,
        // leaving that strip for the label. The label is centred on x+w/2, a quarter font height
        // below y.
        FieldAccessor.drawShadow(g, x - 6, y - 6, w + 12, h + 12, 0);
        Checks.drawBox(g, x, y + Checks.fontHeight(), w, h - Checks.fontHeight(), (byte) 2);
        Checks.drawTextBlock(g, x + w / 2, y + Checks.fontHeight() / 4, w, label, 7);
    }

    public static void drawBevelBox(Graphics2 g, int x, int y, int w, int h, boolean invert) {
        // The fill colour is chosen first, with invert replacing it, so the fills below use it.
        FieldAccessor.setColor(g, -4155296);
        if (invert) {
            FieldAccessor.setColor(g, -132648);
        }
        // Source rows start at 30 when inverted and at 0 otherwise. Top-left and bottom-right take
        // 4-by-15 strips at offsets 0 and 15, and bottom-left and top-right take 4-by-4 pieces at
        // offsets 11 and 15.
        StaticAccessors.drawRegion(g, Assets.bevelImage(), 0, invert ? 30 : 0, 4, 15, 0, x, y, 0);
        StaticAccessors.drawRegion(g, Assets.bevelImage(), 0, (invert ? 30 : 0) + 15, 4, 15, 0, x + w - 4, y + h - 15, 0);
        StaticAccessors.drawRegion(g, Assets.bevelImage(), 0, (invert ? 30 : 0) + 11, 4, 4, 0, x, y + h - 4, 0);
        StaticAccessors.drawRegion(g, Assets.bevelImage(), 0, (invert ? 30 : 0) + 15, 4, 4, 0, x + w - 4, y, 0);
        // The two fills form a cross: one spans the full height between 4-pixel side margins, the
        // other the full width between 4-pixel top and bottom margins. Together they leave only
        // the four 4-by-4 corners unfilled. Because they run after the images, they paint over the
        // parts of the images they overlap.
        Checks.fillRect(g, x + 4, y, w - 8, h);
        Checks.fillRect(g, x, y + 4, w, h - 8);
    }

    public static void drawRoundedPanel(Graphics2 g, int x, int y, int w, int h, boolean selected, byte style) {
        if (IntCodec.useSimpleFrames()) {
            StaticAccessors.drawSimplePanel(g, x, y, w, h, style);
        } else {
            // Panels shorter than 32 pixels are drawn as if 32 tall, so n, not h, governs every
            // size below.
            int n = (h < 32) ? 32 : h;
            // Three nested cross-shaped layers are inset 4, 5 and 6 pixels from the sides, in
            // colours 0, 1, 0, with the vertical bars starting cornerSize-2 in. Colour 2 then
            // fills the interior from (x+7, y+6).
            FieldAccessor.setColor(g, IntCodec.panelColors()[0]);
            Checks.fillRect(g, IntCodec.cornerSize() + x - 2, y + 3, w - IntCodec.cornerSize() * 2 + 4, n - 5);
            Checks.fillRect(g, x + 4, IntCodec.cornerSize() + y - 2, w - 8, n - IntCodec.cornerSize() * 2 + 4);
            FieldAccessor.setColor(g, IntCodec.panelColors()[1]);
            Checks.fillRect(g, IntCodec.cornerSize() + x - 2, y + 4, w - IntCodec.cornerSize() * 2 + 4, n - 7);
            Checks.fillRect(g, x + 5, IntCodec.cornerSize() + y - 2, w - 10, n - IntCodec.cornerSize() * 2 + 4);
            FieldAccessor.setColor(g, IntCodec.panelColors()[0]);
            Checks.fillRect(g, IntCodec.cornerSize() + x - 2, y + 5, w - IntCodec.cornerSize() * 2 + 4, n - 9);
            Checks.fillRect(g, x + 6, IntCodec.cornerSize() + y - 2, w - 12, n - IntCodec.cornerSize() * 2 + 4);
            FieldAccessor.setColor(g, IntCodec.panelColors()[2]);
            Checks.fillRect(g, x + 7, y + 6, w - 14, n - 12);
            // Tiles start at (x+8, y+7). The last column is placed at x+w-39 and the last row at
            // y+n-37, so they end 7 and 5 pixels short of the right and bottom edges. With w=100
            // and h=20, n is 32: three columns and one row.
            for (int i = 0; i <= (w - 15) / 32; ++i) {
                for (int j = 0; j <= (n - 11) / 32; ++j) {
                    if (i == (w - 15) / 32) {
                        if (j == (n - 11) / 32) {
                            Checks.drawImage(g, IntCodec.backgroundTiles()[style], x + w - 39, y + n - 37, 0);
                        } else {
                            Checks.drawImage(g, IntCodec.backgroundTiles()[style], x + w - 39, y + 7 + 32 * j, 0);
                        }
                    } else if (j == (n - 11) / 32) {
                        Checks.drawImage(g, IntCodec.backgroundTiles()[style], x + 8 + 32 * i, y + n - 37, 0);
                    } else {
                        Checks.drawImage(g, IntCodec.backgroundTiles()[style], x + 8 + 32 * i, y + 7 + 32 * j, 0);
                    }
                }
            }
            // Corner image 0 is drawn plainly at top-left and with transform 2 at top-right. Image
            // 1 is drawn 2 pixels in at bottom-left and as a 30-by-30 region with transform 2 at
            // bottom-right. Image 2 is placed at the top centre with anchor 3.
            Checks.drawImage(g, Checks.roundedCornerImages()[0], x, y, 0);
            StaticAccessors.drawRegion(g, Checks.roundedCornerImages()[0], 0, 0, IntCodec.cornerSize(), IntCodec.cornerSize(), 2, x + w - IntCodec.cornerSize(), y, 0);
            Checks.drawImage(g, Checks.roundedCornerImages()[1], x + 2, y + n - IntCodec.cornerSize(), 0);
            StaticAccessors.drawRegion(g, Checks.roundedCornerImages()[1], 0, 0, 30, 30, 2, x + w - 32, y + n - IntCodec.cornerSize(), 0);
            Checks.drawImage(g, Checks.roundedCornerImages()[2], w / 2 + x, y + 2, 3);
        }
    }

    public static void drawShadowText(Graphics2 g, String text, int x, int y, int color) {
        // The shadow font goes down first at one pixel right and down, so the main text drawn
        // second covers it.
        Strings.drawString(FieldAccessor.shadowFont(), g, text, x + 1, y + 1, color, true);
        Strings.drawString(FieldAccessor.textFont(), g, text, x, y, color, true);
    }

    public static void drawShadowTextColored(Graphics2 g, String text, int x, int y, int color, byte paletteIndex) {
        Strings.drawString(FieldAccessor.shadowFont(), g, text, x + 1, y + 1, color, true);
        // Same as drawShadowText, but the main text uses the font that Assets.font returns for
        // paletteIndex.
        Strings.drawString(Assets.font(paletteIndex), g, text, x, y, color, true);
    }

    public static void drawShadowTextTwoColor(Graphics2 g, String text, int x, int y, int style, byte primary, byte secondary) {
        // The offset copy always uses font 7, and the upper copy uses the font for secondary.
        Strings.drawString(Assets.font(7), g, text, x + 1, y + 1, style, true);
        Strings.drawString(Assets.font(secondary), g, text, x, y, style, true);
    }

    public static void drawOutlinedText(Graphics2 g, String text, int x, int y, int bg, int fg) {
        // fg equal to 2 gets a single drop shadow. Any other value gets eight shadow copies, one
        // pixel away in every direction, which outline the text. The final pass draws with
        // Assets.font(fg) over the centre.
        if (fg == 2) {
            Strings.drawString(FieldAccessor.shadowFont(), g, text, x + 1, y + 1, bg, true);
        } else {
            Strings.drawString(FieldAccessor.shadowFont(), g, text, x - 1, y - 1, bg, true);
            Strings.drawString(FieldAccessor.shadowFont(), g, text, x - 1, y + 1, bg, true);
            Strings.drawString(FieldAccessor.shadowFont(), g, text, x + 1, y - 1, bg, true);
            Strings.drawString(FieldAccessor.shadowFont(), g, text, x + 1, y + 1, bg, true);
            Strings.drawString(FieldAccessor.shadowFont(), g, text, x - 1, y, bg, true);
            Strings.drawString(FieldAccessor.shadowFont(), g, text, x + 1, y, bg, true);
            Strings.drawString(FieldAccessor.shadowFont(), g, text, x, y - 1, bg, true);
            Strings.drawString(FieldAccessor.shadowFont(), g, text, x, y + 1, bg, true);
        }
        Strings.drawString(Assets.font(fg), g, text, x, y, bg, false);
    }

    public static void drawTiledFrame(Graphics2 g, int x, int y, int w, int h, int variant) {
        if (IntCodec.useSimpleFrames()) {
            StaticAccessors.drawSimplePanel(g, x, y, w, h, variant);
        } else {
            // Tile counts come from the size before the height is evened, as in drawCornerFrame.
            int n = (w - 6) / 32;
            int n3 = (h - 6) / 32;
            if (h % 2 != 0) {
                ++h;
            }
            for (int i = 0; i <= n; ++i) {
                for (int j = 0; j <= n3; ++j) {
                    // only the outer ring of tiles is drawn
                    if (j <= 1 || j >= n3 - 1 || i == 0 || i == n) {
                        if (i == n) {
                            if (j == n3) {
                                Checks.drawImage(g, IntCodec.backgroundTiles()[variant], x - 3 + w - 32, y - 3 + h - 32, 0);
                            } else {
                                Checks.drawImage(g, IntCodec.backgroundTiles()[variant], x - 3 + w - 32, y + 3 + 32 * j, 0);
                            }
                        } else if (j == n3) {
                            Checks.drawImage(g, IntCodec.backgroundTiles()[variant], x + 3 + 32 * i, y - 3 + h - 32, 0);
                        } else {
                            Checks.drawImage(g, IntCodec.backgroundTiles()[variant], x + 3 + 32 * i, y + 3 + 32 * j, 0);
                        }
                    }
                }
            }
            // The corner pieces and three-line border match drawCornerFrame exactly, using the
            // same source rows, colour indices and insets.
            StaticAccessors.drawRegion(g, IntCodec.frameCornerImage(), 0, 0, 5, 5, 0, x, y, 0);
            StaticAccessors.drawRegion(g, IntCodec.frameCornerImage(), 0, 5, 5, 5, 0, x + w - 5, y, 0);
            StaticAccessors.drawRegion(g, IntCodec.frameCornerImage(), 0, 15, 5, 5, 0, x, y + h - 5, 0);
            StaticAccessors.drawRegion(g, IntCodec.frameCornerImage(), 0, 10, 5, 5, 0, x + w - 5, y + h - 5, 0);
            FieldAccessor.setColor(g, frameColors()[0]);
            Checks.fillRect(g, x + 3, y, w - 6, 1);
            Checks.fillRect(g, x, y + 3, 1, h - 6);
            FieldAccessor.setColor(g, frameColors()[1]);
            Checks.fillRect(g, x + 3, y + 1, w - 6, 1);
            Checks.fillRect(g, x + 1, y + 3, 1, h - 6);
            FieldAccessor.setColor(g, frameColors()[2]);
            Checks.fillRect(g, x + 3, y + 2, w - 6, 1);
            Checks.fillRect(g, x + 2, y + 3, 1, h - 6);
            FieldAccessor.setColor(g, frameColors()[2]);
            Checks.fillRect(g, x + 3, y + h - 1, w - 6, 1);
            Checks.fillRect(g, x + w - 1, y + 3, 1, h - 6);
            FieldAccessor.setColor(g, frameColors()[4]);
            Checks.fillRect(g, x + 3, y + h - 2, w - 6, 1);
            Checks.fillRect(g, x + w - 2, y + 3, 1, h - 6);
            FieldAccessor.setColor(g, frameColors()[0]);
            Checks.fillRect(g, x + 3, y + h - 3, w - 6, 1);
            Checks.fillRect(g, x + w - 3, y + 3, 1, h - 6);
        }
    }

    // Frame border colours for the default theme; null for any other theme.
    public static int[] frameColors() {
        // Returns the shared palette array itself, not a copy, so writes through the result change
        // every later frame.
        return (Bounds.themeIndex() <= 0) ? palette : null;
    }

    /**
     * Empty hook; drag events do nothing here.
     */
    public void pointerDragged(int n, int n2) {
    }

    /**
     * Empty hook; events are ignored here.
     */
    public void handleEvent(int n, Object o) {
    }

    public void paint(Graphics2 graphics2) {
        // The clip is reset before deciding anything. The overlay is painted only when no popup is
        // active and the current dialog is not showing, the same state paintCommandLabels checks.
        IntCodec.resetClip(graphics2);
        if (Strings.activePopup() == null && !FieldAccessor.isShowing(Strings.currentDialog())) {
            IntCodec.paintOverlay(this, graphics2);
        }
    }

    /**
     * Empty hook; releases are ignored here.
     */
    public void pointerReleased(int n, int n2) {
    }

    /**
     * Empty hook; presses are ignored here.
     */
    public void pointerPressed(int n, int n2) {
    }

    /**
     * Empty per-frame update; nothing happens here.
     */
    public void update() {
    }

    public void handleSoftKeys() {
        // Keys 5, 12 and 13 are checked in that order, and at most one is handled per call. If key
        // 5 is down but there is no centre command, key 12 is not tried that call, because the
        // later tests sit in else branches. Before a command runs, its key is cleared through both
        // IntCodec.resetKey and Assets.clearKey.
        if (ValueAccessors.keyStates()[5]) {
            if (Assets.centerCommand(this) != null) {
                IntCodec.resetKey(5);
                Assets.clearKey(5);
                IntCodec.executeCommand(Assets.centerCommand(this));
            }
        } else if (ValueAccessors.keyStates()[12]) {
            if (ValueAccessors.leftCommand(this) != null) {
                IntCodec.resetKey(12);
                Assets.clearKey(12);
                IntCodec.executeCommand(ValueAccessors.leftCommand(this));
            }
        } else if (ValueAccessors.keyStates()[13] && Bounds.rightCommand(this) != null) {
            IntCodec.resetKey(13);
            Assets.clearKey(13);
            IntCodec.executeCommand(Bounds.rightCommand(this));
        }
    }

    public void handleCommandPointer() {
        // Runs only on a pointer release. The left, right and centre commands are each tested
        // independently. A held command is released rather than executed. Otherwise, the command
        // executes if the pointer lies in its hit box.
        if (Bounds.hasPointerRelease()) {
            if (ValueAccessors.leftCommand(this) != null) {
                if (Strings.isHeld(ValueAccessors.leftCommand(this))) {
                    StaticAccessors.releaseCommand(ValueAccessors.leftCommand(this));
                } else if (ValueAccessors.isPointerIn(0, StaticAccessors.screenHeight() - Checks.fontHeight() - 5, Checks.softKeyWidth() << 1, Checks.fontHeight() + 10)) {
                    IntCodec.executeCommand(ValueAccessors.leftCommand(this));
                }
            }
            if (Bounds.rightCommand(this) != null) {
                if (Strings.isHeld(Bounds.rightCommand(this))) {
                    StaticAccessors.releaseCommand(Bounds.rightCommand(this));
                } else if (ValueAccessors.isPointerIn(StaticAccessors.screenWidth() - (Checks.softKeyWidth() << 1), StaticAccessors.screenHeight() - Checks.fontHeight() - 5, Checks.softKeyWidth() << 1, Checks.fontHeight() + 10)) {
                    IntCodec.executeCommand(Bounds.rightCommand(this));
                }
            }
            if (Assets.centerCommand(this) != null) {
                if (Strings.isHeld(Assets.centerCommand(this))) {
                    StaticAccessors.releaseCommand(Assets.centerCommand(this));
                } else if (ValueAccessors.isPointerIn(Checks.centerX() - Checks.softKeyWidth(), StaticAccessors.screenHeight() - Checks.fontHeight() - 5, Checks.softKeyWidth() << 1, Checks.fontHeight() + 10)) {
                    IntCodec.executeCommand(Assets.centerCommand(this));
                }
            }
        }
    }

    public final void paintCommands(Graphics2 graphics2) {
        // Each command is drawn at y = screenHeight - commandIconHeight/2 - 1. A 20-pixel icon on
        // a 320-pixel screen gives y=309. Left sits at softKeyWidth, right at
        // screenWidth-softKeyWidth, and centre at centerX. Only the large layout resets the clip
        // first.
        if (FieldAccessor.isLargeLayout()) {
            IntCodec.resetClip(graphics2);
            if (ValueAccessors.leftCommand(this) != null) {
                FieldAccessor.drawCommand(ValueAccessors.leftCommand(this), graphics2, Checks.softKeyWidth(), StaticAccessors.screenHeight() - Assets.commandIconHeight() / 2 - 1);
            }
            if (Bounds.rightCommand(this) != null) {
                FieldAccessor.drawCommand(Bounds.rightCommand(this), graphics2, StaticAccessors.screenWidth() - Checks.softKeyWidth(), StaticAccessors.screenHeight() - Assets.commandIconHeight() / 2 - 1);
            }
            if (Assets.centerCommand(this) != null) {
                FieldAccessor.drawCommand(Assets.centerCommand(this), graphics2, Checks.centerX(), StaticAccessors.screenHeight() - Assets.commandIconHeight() / 2 - 1);
            }
        } else {
            if (ValueAccessors.leftCommand(this) != null) {
                FieldAccessor.drawCommand(ValueAccessors.leftCommand(this), graphics2, Checks.softKeyWidth(), StaticAccessors.screenHeight() - Assets.commandIconHeight() / 2 - 1);
            }
            if (Bounds.rightCommand(this) != null) {
                FieldAccessor.drawCommand(Bounds.rightCommand(this), graphics2, StaticAccessors.screenWidth() - Checks.softKeyWidth(), StaticAccessors.screenHeight() - Assets.commandIconHeight() / 2 - 1);
            }
            if (Assets.centerCommand(this) != null) {
                FieldAccessor.drawCommand(Assets.centerCommand(this), graphics2, Checks.centerX(), StaticAccessors.screenHeight() - Assets.commandIconHeight() / 2 - 1);
            }
        }
    }

    public final void paintCommandLabels(Graphics2 graphics2) {
        // Labels are skipped entirely while a dialog shows or a popup is active, matching the
        // condition paint uses for the overlay.
        if (FieldAccessor.isShowing(Strings.currentDialog()) || Strings.activePopup() != null) {
            return;
        }
        IntCodec.resetClip(graphics2);
        // The large layout draws with textFont at x=27 and screenWidth-27, at y = screenHeight -
        // fontHeight/2 + 1. The other layout uses drawLabel at x=30 and screenWidth-30, at
        // screenHeight - fontHeight/2 - 4. With a 16-pixel font on a 320-pixel screen, these give
        // y=313 and y=308.
        if (FieldAccessor.isLargeLayout()) {
            if (ValueAccessors.leftCommand(this) != null) {
                Strings.drawString(FieldAccessor.textFont(), graphics2, Checks.commandLabel(ValueAccessors.leftCommand(this)), 27, StaticAccessors.screenHeight() - Checks.fontHeight() / 2 + 1, 2, false);
            }
            if (Bounds.rightCommand(this) != null) {
                Strings.drawString(FieldAccessor.textFont(), graphics2, Checks.commandLabel(Bounds.rightCommand(this)), StaticAccessors.screenWidth() - 27, StaticAccessors.screenHeight() - Checks.fontHeight() / 2 + 1, 2, false);
            }
            if (Assets.centerCommand(this) != null) {
                Strings.drawString(FieldAccessor.textFont(), graphics2, Checks.commandLabel(Assets.centerCommand(this)), Checks.centerX(), StaticAccessors.screenHeight() - Checks.fontHeight() / 2 + 1, 2, false);
            }
        } else {
            if (ValueAccessors.leftCommand(this) != null) {
                StaticAccessors.drawLabel(graphics2, Checks.commandLabel(ValueAccessors.leftCommand(this)), 30, StaticAccessors.screenHeight() - Checks.fontHeight() / 2 - 4, 2);
            }
            if (Bounds.rightCommand(this) != null) {
                StaticAccessors.drawLabel(graphics2, Checks.commandLabel(Bounds.rightCommand(this)), StaticAccessors.screenWidth() - 30, StaticAccessors.screenHeight() - Checks.fontHeight() / 2 - 4, 2);
            }
            if (Assets.centerCommand(this) != null) {
                StaticAccessors.drawLabel(graphics2, Checks.commandLabel(Assets.centerCommand(this)), Checks.centerX(), StaticAccessors.screenHeight() - Checks.fontHeight() / 2 - 4, 2);
            }
        }
    }

    /**
     * Empty hook; key presses are ignored here.
     */
    public void keyPressed(int n) {
    }

    /**
     * edgeTiles and cornerTiles are allocated as empty three- and four-slot arrays by cinitclone,
     * and nulled along with the single tiles below by clears.
     */
    public static ImageUtil[] edgeTiles;
    public static ImageUtil tileI;
    public static ImageUtil tileJ;
    public static ImageUtil tileK;
    public static ImageUtil tileL;
    public static ImageUtil tileM;
    public static ImageUtil tileN;
    public static ImageUtil tileO;
    public static ImageUtil tileP;
    public static ImageUtil tileQ;
    public static ImageUtil tileR;
    public static ImageUtil tileS;
    public static ImageUtil tileT;
    public static ImageUtil tileU;
    public static ImageUtil tileV;
    public static ImageUtil tileW;
    public static ImageUtil tileX;
    public static ImageUtil tileY;
    public static ImageUtil tileZ;
    public static ImageUtil tileAa;
    public static ImageUtil tileAb;
    public static ImageUtil tileAc;
    public static ImageUtil tileAd;
    public static ImageUtil tileAe;
    public static ImageUtil tileAf;
    public static Animation boxStyle;
    public static ImageUtil[] cornerTiles;

    public static int tileCount;
    public static Animation styleJ;
    public static Animation styleK;
    public static Animation styleL;
    public static Animation styleM;
    public static Animation styleN;
    public static Animation styleO;
    public static Animation styleP;
    public static Animation styleQ;
    /**
     * Five colours, set by cinitclone and nulled by clears.
     */
    public static int[] highlightColors;

    static {
        // Registration runs before cinitclone, and both run on class load, so palette exists
        // before any frame helper can call frameColors.
        Static.regClass(106);
        cinitclone();
    }

    public static void cinitclone() {
        // palette needs at least five entries, because the frame helpers read indices 0, 1, 2 and
        // 4.
        palette = new int[]{-8902126, -460632, -11467264, -477112, -477112};
        cornerTiles = new ImageUtil[4];
        edgeTiles = new ImageUtil[3];
        highlightColors = new int[]{-12052464, -477112, -6778760, -2043720, -6649744};
    }

    public static void clears() {
        // Every static is nulled or zeroed. After this call, frameColors returns null until
        // cinitclone runs again, so the frame helpers depend on cinitclone being called first.
        palette = null;

        edgeTiles = null;
        tileI = null;
        tileJ = null;
        tileK = null;
        tileL = null;
        tileM = null;
        tileN = null;
        tileO = null;
        tileP = null;
        tileQ = null;
        tileR = null;
        tileS = null;
        tileT = null;
        tileU = null;
        tileV = null;
        tileW = null;
        tileX = null;
        tileY = null;
        tileZ = null;
        tileAa = null;
        tileAb = null;
        tileAc = null;
        tileAd = null;
        tileAe = null;
        tileAf = null;
        boxStyle = null;
        cornerTiles = null;
        tileCount = 0;
        styleJ = null;
        styleK = null;
        styleL = null;
        styleM = null;
        styleN = null;
        styleO = null;
        styleP = null;
        styleQ = null;
        highlightColors = null;
    }
}
