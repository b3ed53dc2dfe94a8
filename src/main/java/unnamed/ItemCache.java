/*
 * Picks a target for the player and keeps the static results other code reads. parseTarget joins a
 * list of strings with a decoded separator, cuts out the block between a decoded start and end
 * marker, scans the rest for the entry with the smallest number, stores the id before it in
 * bestIndex and sends that index less one. updateTarget and refreshTarget look for the nearest
 * creature whose type name matches a decoded string, routing the player toward it when farther
 * than 50 and reporting it when nearer; when the index equals ownIndex they route home if the
 * player strayed more than 150 on an axis, otherwise set Unit2 to moving mode. updateTarget
 * decides from bestIndex through getIndex, refreshTarget from
 * GuardedAccessors.selectedTargetIndex.
 */
package unnamed;

import com.oblano.FieldAccess;
import com.oblano.Menus;
import com.oblano.Painter;
import com.oblano.PictureHelper;
import com.oblano.ShortArrayCipherA;


public final class ItemCache {
    // The player's own index in the target list; read through com.oblano.Accessors.ownIndex.
    public static int ownIndex;

    /**
     * Result of the last parseTarget that found both markers: -1 after cinitclone, 0 after clears,
     * read back through getIndex.
     */
    private static int bestIndex;
    /**
     * Key table for every decode call in this class; null after clears.
     */
    private static short[] keys;
    /**
     * Reset to false by clears; nothing else in this class reads or writes it.
     */
    public static boolean active;
    // Fourth sound flag of the start menu (MenuScreen4 sets it beside GameSession's flags).
    public static boolean ash;

    // The target index refreshTarget is keyed on (the selected target; ownIndex is the player).
    public static int selectedIndex;
    static {
        Static.regClass(51);
        cinitclone();
    }

    public static void cinitclone() {
        keys = new short[]{1455, 1420, 1425, 2897, 637, 610, 1933, 1934, 1939, 1990, 2004, 675, 802, 1200, 2623, 2588, 2561};
        bestIndex = -1;
        ash = false;
    }

    /**
     * Returns the decoded text only while Accessors.guard() is negative, otherwise null; the
     * decoders below differ only in the check they make and the class that decodes.
     */
    public static String decodeName(Object obj, int seed, int subLen, int len) {
        return Accessors.guard() < 0 ? ObfuscatedHelpers.decode((short[]) obj, seed, subLen, len) : null;
    }

    public static String decodeLabel(Object obj, int seed, int subLen, int len) {
        return ObfuscatedHelpers.getMode() <= 0 ? Drawing.decode((short[]) obj, seed, subLen, len) : null;
    }

    public static String decodeValue(Object obj, int seed, int subLen, int len) {
        return Config.guardState() <= 0 ? GameMath.decode((short[]) obj, seed, subLen, len) : null;
    }

    public static String decodeText(Object obj, int seed, int subLen, int len) {
        return Config.guardState() < 0 ? FieldAccessHelper.decode((short[]) obj, seed, subLen, len) : null;
    }

    public static String decodeSegment(Object obj, int seed, int subLen, int len) {
        return CallGuards.guard() > 0 ? FieldAccess.decodeText((short[]) obj, seed, subLen, len) : null;
    }

    /**
     * getUnitState, getUnitX and getUnitY read a Unit2's state and position under a check, giving
     * 0 when it fails.
     */
    public static int getUnitState(Object obj) {
        return CallGuards.guard() > 0 ? ((Unit2) obj).state : 0;
    }

    public static int getUnitX(Object obj) {
        return Config.guardState() <= 0 ? ((Unit2) obj).posX : 0;
    }

    /**
     * Gives bestIndex only while Config.guardState() is negative, otherwise 0.
     */
    public static int getIndex() {
        return Config.guardState() < 0 ? bestIndex : 0;
    }

    public static int getUnitY(Object obj) {
        return Config.guardState() <= 0 ? ((Unit2) obj).posY : 0;
    }

    public static int getSeedValue(Object obj) {
        return GuardedAccessors.guard() > 0 ? com.oblano.Accessors.keyOf(obj) : 0;
    }

    public static short[] getKeys() {
        return Accessors.guard() <= 0 ? keys : null;
    }

    /**
     * Does nothing unless PictureHelper.hasAnimation() is true.
     */
    public static void parseTarget(String[] states) {
        if (PictureHelper.hasAnimation()) {
            StringBuffer buffer = new StringBuffer();

            // Every entry, the last included, is followed by the separator.
            for (int j = 0; j < states.length; j++) {
                StringBuffer appended = GuardedAccessors.appendText(buffer, states[j]);
                short[] separatorKeys = getKeys();
                int separatorLen = getSeedValue(GuardedAccessors.separatorLen());
                GuardedAccessors.appendText(appended, decodeLabel(separatorKeys, 0x1ab682 ^ getSeedValue(FieldAccessHelper.separatorSeed()), 0x1ab301 ^ getSeedValue(ShortArrayCipherA.separatorSubLen()), 0x1abd99 ^ separatorLen));
            }

            String script = FieldAccessHelper.bufferText(buffer);

            short[] endKeys = getKeys();
            int endLen = getSeedValue(com.oblano.Accessors.endMarkerLen());
            String endMarker = decodeName(endKeys,
                    0x1aae87 ^ getSeedValue(ShortArrayCipherA.endMarkerSeed()),
                    0x1ab2e4 ^ getSeedValue(GuardedAccessors.endMarkerSubLen()),
                    0x1ab00a ^ endLen);

            short[] startKeys = getKeys();
            int startLen = getSeedValue(ShortArrayCipherA.startMarkerLen());
            String startMarker = decodeSegment(startKeys,
                    0x1aaeaf ^ getSeedValue(CallGuards.startMarkerSeed()),
                    0x1aa81c ^ getSeedValue(Accessors.startMarkerSubLen()),
                    0x1ab122 ^ startLen);

            final int startIndex = com.oblano.Accessors.indexOfIn(script, startMarker);
            // The end marker is searched only after the whole start marker, so the two cannot
            // overlap.
            final int endIndex = ShortArrayCipherA.indexOf(script, endMarker, com.oblano.Accessors.lengthOf(startMarker) + startIndex);

            // If either marker is missing nothing is stored or sent, and bestIndex keeps its old
            // value.
            if (startIndex != -1 && endIndex != -1) {
                // 시작 표시부터 끝 표시까지의 구간을 잘라냅니다
                final String block = GuardedAccessors.substring(script, startIndex, com.oblano.Accessors.lengthOf(endMarker) + endIndex);

                // The block runs from the start marker through the end of the end marker; its
                // first occurrence begins at the first start marker, so blockStart equals
                // startIndex, and the text around it is joined into unitScript.
                final int blockStart = com.oblano.Accessors.indexOfIn(script, block);
                final int blockLength = com.oblano.Accessors.lengthOf(block);

                buffer = new StringBuffer();
                GuardedAccessors.appendText(GuardedAccessors.appendText(buffer, GuardedAccessors.substring(script, 0, blockStart)), GuardedAccessors.substring(script, blockLength + blockStart));
                final String unitScript = FieldAccessHelper.bufferText(buffer);

                int bestValue = Integer.MAX_VALUE;

                short[] openKeys = getKeys();
                int openLen = getSeedValue(FieldAccess.openTokenLen());
                int offset = com.oblano.Accessors.indexOfIn(unitScript, decodeSegment(openKeys, 0xdcf1 ^ getSeedValue(GuardedAccessors.openTokenSeed()), 0x1ab628 ^ getSeedValue(FieldAccessHelper.openTokenSubLen()), 0x1ab1d5 ^ openLen));
                // This local shadows the field; the field is written only after the loop.
                int bestIndex = -1;

                // 가장 작은 값을 가진 항목의 번호를 찾습니다
                while (offset != -1) {
                    // Each pass reads the text between an opening token at offset and the next
                    // closing token; the loop ends when no closing token follows or no further
                    // opening token is found.
                    short[] closeKeys = getKeys();
                    int closeLen = getSeedValue(GuardedAccessors.closeTokenLen());
                    final int close = ShortArrayCipherA.indexOf(unitScript, decodeLabel(closeKeys, 0x1aba64 ^ getSeedValue(Accessors.closeTokenSeed()), 0x1ab2a2 ^ getSeedValue(CallGuards.closeTokenSubLen()), 0x1acaea ^ closeLen), offset);

                    if (close == -1) {
                        break;
                    }

                    // The parameter starts one character after offset and is trimmed of
                    // surrounding spaces.
                    final String param = ShortArrayCipherA.trim(GuardedAccessors.substring(unitScript, offset + 1, close));

                    // Empty parameters are skipped, and text that does not parse is dropped by the
                    // catch below.
                    if (!ShortArrayCipherA.matches(param, ShortArrayCipherA.emptyString())) {
                        try {
                            final int value = FieldAccess.parseInt(param);

                            // Strictly smaller wins, so of values 7, 3, 3 the first 3 is kept.
                            // bestValue drops even when no id is found for it, and bestIndex then
                            // keeps the earlier id.
                            if (value < bestValue) {
                                bestValue = value;

                                // 앞쪽의 "khu" 표시를 찾습니다
                                int i = offset - 1;
                                // Walks back from just before offset to the nearest "khu"; if none
                                // is found, i ends at -1 and no id is read.
                                while (i >= 0 && (GuardedAccessors.charAt(unitScript, i) != 'k' || GuardedAccessors.charAt(unitScript, i + 1) != 'h' || GuardedAccessors.charAt(unitScript, i + 2) != 'u')) {
                                    i--;
                                }

                                if (i != -1) {
                                    // The id is the trimmed text between "khu" and offset; for
                                    // "khu 12" it is 12.
                                    final String idParam = ShortArrayCipherA.trim(GuardedAccessors.substring(unitScript, i + 3, offset));

                                    if (!ShortArrayCipherA.matches(idParam, ShortArrayCipherA.emptyString())) {
                                        bestIndex = FieldAccess.parseInt(idParam);
                                    }
                                }
                            }
                        } catch (NumberFormatException ignored) {
                        }
                    }

                    short[] nextKeys = getKeys();
                    int nextLen = getSeedValue(GuardedAccessors.nextTokenLen());
                    // The next opening token is searched from the closing token just used, so each
                    // entry is read once.
                    offset = ShortArrayCipherA.indexOf(unitScript, decodeText(nextKeys, 0x1ac24e ^ getSeedValue(FieldAccess.nextTokenSeed()), 0xdc9f ^ getSeedValue(FieldAccessHelper.nextTokenSubLen()), 0x1ac29d ^ nextLen), close);
                }

                ItemCache.bestIndex = bestIndex;
                // Sends getIndex() - 1 as a byte: an id of 5 sends 4, and -1 (no entry found)
                // sends -2; when getIndex's check fails it returns 0 and -1 is sent.
                PictureHelper.send(ObfuscatedHelpers.channel(), (byte) (getIndex() - 1));
            }
        }
    }

    public static void updateTarget() {
        // The nearest-target branch runs whenever the stored index is not the player's own index.
        if (getIndex() != com.oblano.Accessors.ownIndex()) {
            Unit2.mode = -1;

            // 가장 가까운 대상을 찾아 봅니다
            int bestScore = Integer.MAX_VALUE;
            // Distance starts at Integer.MAX_VALUE; with <=, of two equally near matches the later
            // one in the list wins.
            Creature2 bestTarget = null;

            for (int i = 0; i < Menus.sizeOf(Accessors.getCreatures()); i++) {
                final Creature2 target = (Creature2) Painter.elementAt(Accessors.getCreatures(), i);

                // 점수 계산 - 대상까지의 거리
                int score = Accessors.distance(getUnitX(com.oblano.Core.getPlayer()), getUnitY(com.oblano.Core.getPlayer()), GuardedAccessors.getPosX(target), ShortArrayCipherA.getY(target));
                String type = CallGuards.typeNameOf(target);
                short[] typeKeys = getKeys();
                int typeLen = getSeedValue(Accessors.targetTypeLen());

                // Only creatures whose type name matches the decoded text are considered.
                if (ShortArrayCipherA.matches(type, decodeText(typeKeys, 0xdc5c ^ getSeedValue(CallGuards.targetTypeSeed()), 0x1ab644 ^ getSeedValue(FieldAccess.targetTypeSubLen()), 0x1ab869 ^ typeLen))) {
                    if (score <= bestScore) {
                        bestTarget = target;
                        bestScore = score;
                    }
                }
            }

            // 대상이 멀리 있으면 경로를 계산해 이동합니다
            if (getUnitState(com.oblano.Core.getPlayer()) != 1 && bestScore > 50 && bestTarget != null) {
                // Farther than 50 and not in state 1: a path of at most 1600 is asked from the
                // target's cell to the player's cell, a cell being position / cell size (130 / 16
                // = 8). A distance of exactly 50 takes neither branch.
                com.oblano.Core.getPlayer().startX = getUnitX(com.oblano.Core.getPlayer());
                com.oblano.Core.getPlayer().startY = getUnitY(com.oblano.Core.getPlayer());

                GameSession.route = CallGuards.findPath(ObfuscatedHelpers.getGrid(), GuardedAccessors.getPosX(bestTarget) / FieldAccess.getCellSize(), ShortArrayCipherA.getY(bestTarget) / FieldAccess.getCellSize(), getUnitX(com.oblano.Core.getPlayer()) / FieldAccess.getCellSize(), getUnitY(com.oblano.Core.getPlayer()) / FieldAccess.getCellSize(), 1600);
                // A route longer than 1600 clears GameSession.route; the player's route is taken
                // from Accessors.lastRoute() either way.
                if (Accessors.lastRoute() != null && Accessors.lastRoute().length > 1600) {
                    GameSession.route = null;
                }
                com.oblano.Core.getPlayer().route = Accessors.lastRoute();
                Unit2.lastCommand = GuardedAccessors.getPosX(bestTarget);
                Unit2.lastTargetId = ShortArrayCipherA.getY(bestTarget);
                Unit2.aggroLevel = 9;
            } else if (getUnitState(com.oblano.Core.getPlayer()) == 0 && bestScore < 50) {
                // A score below 50 can only come from an assigned target, so bestTarget is not
                // null here; the player must be in state 0.
                ShortArrayCipherA.sendTarget(ObfuscatedHelpers.channel(), (byte) Accessors.targetId(bestTarget));
            }
        } else if (getIndex() == com.oblano.Accessors.ownIndex() && getUnitState(com.oblano.Core.getPlayer()) != 1 && (FieldAccessHelper.abs(Accessors.homeX() - getUnitX(com.oblano.Core.getPlayer())) > 150 || FieldAccessHelper.abs(FieldAccess.getCursorY() - getUnitY(com.oblano.Core.getPlayer())) > 150)) {
            // 기본 위치로 돌아갑니다
            com.oblano.Core.getPlayer().startX = getUnitX(com.oblano.Core.getPlayer());
            com.oblano.Core.getPlayer().startY = getUnitY(com.oblano.Core.getPlayer());
            // Home is taken when state is not 1 and either axis is off by more than 150: being 160
            // away on x is enough even with y matching.
            GameSession.route = CallGuards.findPath(ObfuscatedHelpers.getGrid(), Accessors.homeX() / FieldAccess.getCellSize(), FieldAccess.getCursorY() / FieldAccess.getCellSize(), getUnitX(com.oblano.Core.getPlayer()) / FieldAccess.getCellSize(), getUnitY(com.oblano.Core.getPlayer()) / FieldAccess.getCellSize(), 1600);
            if (Accessors.lastRoute() != null && Accessors.lastRoute().length > 1600) {
                GameSession.route = null;
            }
            com.oblano.Core.getPlayer().route = Accessors.lastRoute();
            Unit2.lastCommand = Accessors.homeX();
            Unit2.lastTargetId = FieldAccess.getCursorY();
            Unit2.aggroLevel = 9;

        } else if (getUnitState(com.oblano.Core.getPlayer()) == 0) {
            // Reached only in state 0 with no other branch taken.
            Unit2.mode = 1;
            Unit2.isMoving = true;
        }
    }

    /**
     * Same steps as updateTarget, but keyed on GuardedAccessors.selectedTargetIndex() and matching
     * a type decoded with other arguments.
     */
    public static void refreshTarget() {
        if (GuardedAccessors.selectedTargetIndex() != com.oblano.Accessors.ownIndex()) {
            Unit2.mode = -1;

            // 가장 가까운 대상을 찾아 봅니다
            int bestScore = Integer.MAX_VALUE;
            Creature2 bestTarget = null;

            for (int i = 0; i < Menus.sizeOf(Accessors.getCreatures()); i++) {
                final Creature2 target = (Creature2) Painter.elementAt(Accessors.getCreatures(), i);

                // 점수 계산 - 대상까지의 거리
                int score = Accessors.distance(getUnitX(com.oblano.Core.getPlayer()), getUnitY(com.oblano.Core.getPlayer()), GuardedAccessors.getPosX(target), ShortArrayCipherA.getY(target));
                String type = CallGuards.typeNameOf(target);
                short[] typeKeys = getKeys();
                int typeLen = getSeedValue(Accessors.refreshTypeLen());

                if (ShortArrayCipherA.matches(type, decodeValue(typeKeys, 0x1ab332 ^ getSeedValue(Accessors.refreshTypeSeed()), 0x1ac1ca ^ getSeedValue(GuardedAccessors.refreshTypeSubLen()), 0x1abcf6 ^ typeLen))) {
                    if (score <= bestScore) {
                        bestTarget = target;
                        bestScore = score;
                    }
                }
            }

            // 대상이 멀리 있으면 경로를 계산해 이동합니다
            if (getUnitState(com.oblano.Core.getPlayer()) != 1 && bestScore > 50 && bestTarget != null) {
                com.oblano.Core.getPlayer().startX = getUnitX(com.oblano.Core.getPlayer());
                com.oblano.Core.getPlayer().startY = getUnitY(com.oblano.Core.getPlayer());

                GameSession.route = CallGuards.findPath(ObfuscatedHelpers.getGrid(), GuardedAccessors.getPosX(bestTarget) / FieldAccess.getCellSize(), ShortArrayCipherA.getY(bestTarget) / FieldAccess.getCellSize(), getUnitX(com.oblano.Core.getPlayer()) / FieldAccess.getCellSize(), getUnitY(com.oblano.Core.getPlayer()) / FieldAccess.getCellSize(), 1600);
                if (Accessors.lastRoute() != null && Accessors.lastRoute().length > 1600) {
                    GameSession.route = null;
                }
                com.oblano.Core.getPlayer().route = Accessors.lastRoute();
                Unit2.lastCommand = GuardedAccessors.getPosX(bestTarget);
                Unit2.lastTargetId = ShortArrayCipherA.getY(bestTarget);
                Unit2.aggroLevel = 9;
            } else if (getUnitState(com.oblano.Core.getPlayer()) == 0 && bestScore < 50) {
                // Unlike updateTarget, this sends the selected index less one rather than the
                // target's id.
                PictureHelper.send(ObfuscatedHelpers.channel(), (byte) (GuardedAccessors.selectedTargetIndex() - 1));
            }
        } else if (GuardedAccessors.selectedTargetIndex() == com.oblano.Accessors.ownIndex() && getUnitState(com.oblano.Core.getPlayer()) != 1 && (FieldAccessHelper.abs(Accessors.homeX() - getUnitX(com.oblano.Core.getPlayer())) > 150 || FieldAccessHelper.abs(FieldAccess.getCursorY() - getUnitY(com.oblano.Core.getPlayer())) > 150)) {
            // 기본 위치로 돌아갑니다
            com.oblano.Core.getPlayer().startX = getUnitX(com.oblano.Core.getPlayer());
            com.oblano.Core.getPlayer().startY = getUnitY(com.oblano.Core.getPlayer());

            GameSession.route = CallGuards.findPath(ObfuscatedHelpers.getGrid(), Accessors.homeX() / FieldAccess.getCellSize(), FieldAccess.getCursorY() / FieldAccess.getCellSize(), getUnitX(com.oblano.Core.getPlayer()) / FieldAccess.getCellSize(), getUnitY(com.oblano.Core.getPlayer()) / FieldAccess.getCellSize(), 1600);
            if (Accessors.lastRoute() != null && Accessors.lastRoute().length > 1600) {
                GameSession.route = null;
            }
            com.oblano.Core.getPlayer().route = Accessors.lastRoute();
            Unit2.lastCommand = Accessors.homeX();
            Unit2.lastTargetId = FieldAccess.getCursorY();
            Unit2.aggroLevel = 9;

        } else if (getUnitState(com.oblano.Core.getPlayer()) == 0) {
            Unit2.mode = 1;
            Unit2.isMoving = true;
        }
    }

    public static void clears() {
        // Resets every field but ownIndex; bestIndex becomes 0 here, not the -1 cinitclone sets,
        // and getKeys then returns null.
        selectedIndex = 0;
        active = false;
        ash = false;
        bestIndex = 0;
        keys = null;
    }
}
