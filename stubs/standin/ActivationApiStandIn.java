/*
 * Serves the school search on a local okhttp MockWebServer bound to the host and port of baseUrl.
 * Any other path gets 404. Names whose lowercase form contains the lowercased schoolName are kept,
 * then sliced by page (from 1; default 25 per page, and unreadable numbers fall back to the
 * defaults). meta.nextPage is page + 1 while rows remain, else null. For example, "sd negeri"
 * matches 31 rows: page 1 returns 25 with nextPage 2, and page 2 returns 6 with null.
 */
package standin;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the remote activation API, which can't be had here: an okhttp MockWebServer on this
 * machine answering GET /activation/v2/find?schoolName=&page=&size= by filtering a small school list
 * by name and paging it (pages from 1), in the shape of ActivationApiModel.
 */
public final class ActivationApiStandIn extends Dispatcher {
    private static final String[][] SCHOOLS = {
            {"20100001", "sman1bandung", "SMA Negeri 1 Bandung", "Bandung", "Jawa Barat"},
            {"20100002", "sman2bandung", "SMA Negeri 2 Bandung", "Bandung", "Jawa Barat"},
            {"20100003", "smpn5bogor", "SMP Negeri 5 Bogor", "Bogor", "Jawa Barat"},
            {"20200001", "sman3surabaya", "SMA Negeri 3 Surabaya", "Surabaya", "Jawa Timur"},
            {"20200002", "sdn7malang", "SD Negeri 7 Malang", "Malang", "Jawa Timur"},
            {"20300001", "smkn1jakarta", "SMK Negeri 1 Jakarta", "Jakarta", "DKI Jakarta"},
    };
    /** The rows above, then thirty primary schools, so that a search for them fills two pages of 25. */
    private static final List<String[]> LIST = new ArrayList<>(Arrays.asList(SCHOOLS));

    static {
        for (int n = 1; n <= 30; n++) {
            LIST.add(new String[]{String.valueOf(20300100 + n), "sdn" + n + "jakarta", "SD Negeri " + n + " Jakarta", "Jakarta", "DKI Jakarta"});
        }
    }

    private final Moshi moshi = new Moshi.Builder().build();

    /** Starts the stand-in at the host and port of baseUrl (the app's activation_base_url setting). */
    public static MockWebServer start(String baseUrl) throws IOException {
        HttpUrl url = HttpUrl.get(baseUrl);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new ActivationApiStandIn());
        server.start(InetAddress.getByName(url.host()), url.port());
        return server;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        if (request.getRequestUrl() == null || !"/activation/v2/find".equals(request.getRequestUrl().encodedPath())) {
            return new MockResponse().setResponseCode(404);
        }
        String schoolName = request.getRequestUrl().queryParameter("schoolName");
        String query = schoolName == null ? "" : schoolName.toLowerCase(Locale.ROOT);
        int page = intParameter(request, "page", 1);
        int size = intParameter(request, "size", 25);
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] school : LIST) {
            if (school[2].toLowerCase(Locale.ROOT).contains(query)) {
                found.add(school(school));
            }
        }
        int from = Math.min(Math.max(page - 1, 0) * size, found.size());
        int to = Math.min(from + size, found.size());
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("nextPage", to < found.size() ? page + 1 : null);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", true);
        body.put("data", found.subList(from, to));
        body.put("message", "OK");
        body.put("code", 200);
        body.put("meta", meta);
        String json = moshi.adapter(Map.class).serializeNulls().toJson(body);
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(json);
    }

    private static int intParameter(RecordedRequest request, String name, int defaultValue) {
        String value = request.getRequestUrl().queryParameter(name);
        try {
            return value == null ? defaultValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static Map<String, Object> school(String[] school) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("npsn", school[0]);
        row.put("subDomain", school[1]);
        row.put("name", school[2]);
        row.put("adminUrl", "https://" + school[1] + ".example.sch.id/admin");
        row.put("studentUrl", "https://" + school[1] + ".example.sch.id/student");
        row.put("cityName", school[3]);
        row.put("provinceName", school[4]);
        return row;
    }
}
