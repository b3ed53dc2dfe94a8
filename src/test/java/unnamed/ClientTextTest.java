package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Each language table fills the same ClientText slots that the screens read. */
public class ClientTextTest {
    @Test
    public void everyLanguageFillsTheSlotsTheScreensRead() {
        new SpanishStringTable();
        assertEquals("Atrás", ClientText.backLabel);
        assertEquals("Sí", ClientText.yesLabel);
        new ClientTextInitializer();
        assertEquals("Kembali", ClientText.backLabel);
        new StringTable2();
        assertEquals("Back", ClientText.backLabel);
        assertEquals("Yes", ClientText.yesLabel);
    }
}
