package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import stubs.GameServer;

/**
 * Points and the quest log against the stand-in, the game running headless: attribute points
 * spent (MenuScreen2's request), skill levels given back (ItemPanel's reset), and the active quest
 * the server sent dropped by the quest log's abandon.
 */
public class PointsTest {
    @Test
    public void pointsAndQuestsGoThroughTheServer() throws Exception {
        RunningGame.entered("spender", "Spender");
        RunningGame.await(() -> MenuScreen2.availablePoints == 5 && Item4.tertiaryList.size() == 1);
        Bounds.sendRequest(ObfuscatedHelpers.getConnection(), (byte) 0, (byte) 1, (short) 2);
        RunningGame.await(() -> MenuScreen2.availablePoints == 3);
        assertTrue(GameServer.heroes.get("spender").stats[1] == 2);
        PacketWriter.ensureInstance().writeBytePairC((byte) 2, (byte) 0);
        RunningGame.await(() -> ItemPanel.availablePoints == 2 && Unit2.xs[0] == 0);
        ObfuscatedHelpers.sendItemAction(PacketWriter.ensureInstance(), (short) 1, (byte) 0, (byte) 2);
        RunningGame.await(() -> Item4.tertiaryList.size() == 0);
    }
}
