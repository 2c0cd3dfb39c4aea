package merlin1809.irisextension;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;

public class IrisExtensionTest {
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @BeforeClass
    public static void launch() throws Exception {
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed));
        Launcher.main("src/test/packs/A", "src/test/packs/B");
        System.setOut(out);
    }

    private static void assertPrinted(String text) {
        assertTrue(printed.toString().contains(text));
    }

    @Test
    public void programIsLoadedAfterIrisProgramsAndFallsBackToEntities() {
        assertPrinted("A loaded [Entities, ChargedCreeper]");
        assertPrinted("FULLBRIGHT] drawn by gbuffers_entities");
    }

    @Test
    public void shaderKeyCarriesItsSettings() {
        assertPrinted("CHARGED_CREEPER[ChargedCreeper, ONE_TENTH_ALPHA, ENTITY, PER_VERTEX, FULLBRIGHT] drawn by gbuffers_energy_swirl");
    }

    @Test
    public void onlyEnergySwirlGoesToChargedCreeper() {
        assertPrinted("B ENERGY_SWIRL -> CHARGED_CREEPER[");
        assertPrinted("A ENTITY_CUTOUT -> ENTITIES_CUTOUT[");
        assertPrinted("B ENTITY_CUTOUT -> ENTITIES_CUTOUT[");
    }
}
