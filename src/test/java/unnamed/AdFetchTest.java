/*
 * Runs the two fetchers against a local AdServer. One hands the raw answer bytes to a parser given
 * by the caller; the other returns a parsed update response. Both must give null when nothing
 * answers. Each test gets a fresh server, whose address is put in the ads.server system property
 * and cleared again after the test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class AdFetchTest {
    private AdServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed in and the real port is read back from getPort to build the address.
        server = new AdServer(0);
        System.setProperty("ads.server", "http://localhost:" + server.getPort());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("ads.server");
    }

    @Test
    public void parsedDataFetcherHandsTheAnswerToItsParser() throws Exception {
        AdMessages.ShowOptions.Builder options = AdMessages.ShowOptions.newBuilder();
        // The ampersand in the tag must survive the round trip. The answer is decoded as
        // ISO-8859-1, one char per byte, and must still contain the whole tag.
        options.setTag("abc&frag");
        Object answer = ParsedDataFetcher.getInstance().fetchParsed(options.build(), "ow",
                bytes -> new String(bytes, StandardCharsets.ISO_8859_1));
        assertTrue(((String) answer).contains("abc&frag"));
    }

    @Test
    public void updateFetcherParsesTheAnswer() throws Exception {
        UpdateProtos.UpdateResponse answer = UpdateFetcher.getInstance().fetchConfig(new UpdateProtos.UpdateRequest.Builder().build());
        // the stand-in answers with the request it got: its client parameters
        assertArrayEquals(FilterHelper.getInstance().createParams(false, null).toByteArray(),
                ((ByteString) answer.fields.get(1)).toByteArray());
    }

    @Test
    public void nothingComingBackGivesNull() throws Exception {
        // The server is stopped first, so both calls get no answer, and each fetcher must report
        // that as null instead of throwing.
        server.stop();
        assertNull(UpdateFetcher.getInstance().fetchConfig(new UpdateProtos.UpdateRequest.Builder().build()));
        assertNull(ParsedDataFetcher.getInstance().fetchParsed(new AdMessages.Tracking.Builder().build(), "tr", bytes -> bytes));
    }
}
