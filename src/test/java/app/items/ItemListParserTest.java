/*
 * Runs ItemListParser.parseItems under Robolectric, which supplies the Context its toast needs. It
 * covers a normal two-item answer, an error status and broken input.
 */
package app.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ItemListParserTest {
    final ItemListParser parser = new ItemListParser(RuntimeEnvironment.getApplication());

    @Test
    public void parsesOneMapPerItem() {
        // The first item has an HTML entity, a fractional price, a currency code with a "-"
        // suffix, a JSON null and two photos; the second item has no seller and no photos.
        ArrayList<HashMap<String, String>> items = parser.parseItems("{\"status\":\"TRUE\",\"result\":{\"items\":["
                + "{\"id\":7,\"item_title\":\"Tom &amp; Jerry\",\"price\":12.5,\"currency_code\":\"USD-$\",\"seller_name\":null,"
                + "\"photos\":[{\"width\":640,\"height\":480},{\"width\":10,\"height\":10}]},"
                + "{\"id\":8,\"item_title\":\"Lamp\",\"price\":3,\"currency_code\":\"EUR\"}]}}");

        assertEquals(2, items.size());
        HashMap<String, String> first = items.get(0);
        assertEquals("7", first.get("id"));
        assertEquals("Tom & Jerry", first.get("item_title"));
        // Both "12.5" and, below, "3" show that numbers keep no trailing ".0".
        assertEquals("12.5", first.get("price"));
        assertEquals("USD-$", first.get("currency_code"));
        // The symbol is the code's text before "-", or the whole code when there is no "-", as EUR
        // shows.
        assertEquals("USD", first.get("currency_symbol"));
        // Only the first photo's size is kept; the 10 by 10 photo is ignored.
        assertEquals("640", first.get("width"));
        assertEquals("480", first.get("height"));
        assertEquals("", first.get("seller_name"));
        // A key the item lacks is still present, as "".
        assertEquals("", first.get("size"));
        HashMap<String, String> second = items.get(1);
        assertEquals("3", second.get("price"));
        assertEquals("EUR", second.get("currency_symbol"));
        assertEquals("", second.get("photos"));
    }

    @Test
    public void errorStatusShowsTheServersMessage() {
        assertTrue(parser.parseItems("{\"status\":\"error\",\"message\":\"Session expired\"}").isEmpty());
        assertEquals("Session expired", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void brokenInputGivesTheMapsParsedSoFar() {
        // The string "oops" as the second item stops parsing there, so only the first map is
        // returned.
        assertEquals(1, parser.parseItems("{\"status\":\"true\",\"result\":{\"items\":[{\"id\":1},\"oops\",{\"id\":3}]}}").size());
        assertTrue(parser.parseItems("not json").isEmpty());
        assertTrue(parser.parseItems(null).isEmpty());
    }
}
