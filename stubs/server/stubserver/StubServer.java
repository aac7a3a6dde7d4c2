// Stand-in for the app's servers, for tests and the start command: one JDK HTTP server on 127.0.0.1:8080 for every host.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers every request of shared/server-protocol.md from its own catalogue (stubs/server/data/beaches.tsv,
 * found from the working directory upwards or via -Dstubserver.data=file) and from state kept in memory.
 * Hosts are told apart by the Host header; requests to 127.0.0.1/localhost may use any path.
 */
public final class StubServer {
    public static final int PORT = 8080;
    public static final String MAIN = "cloud.beachlive.example", SERVICES = "cloud2.sensorcloud.example",
            PAGES = "beachlive.example", CAM = "beachcam.example", INFO = "beach-info.example";
    static final long MIN = 60_000, HOUR = 60 * MIN, DAY = 24 * HOUR, STEP = 15 * MIN,
            HALF_TIDE = 22_357_080, TIDE_EPOCH = 1_577_836_800_000L, NEW_MOON = 947_182_440_000L;
    static final int DEALER = 1, SHADES = 60, PARKING = 1;
    static final List<String> LANGS = List.of("pt", "en", "es", "fr", "de", "it");
    static final int[] ATM_TYPE = {210, 211, 160, 170, 190, 207}, ATM_OFFSET = {0, 1, 3, 11, 12, 91};
    static final Map<Integer, String[]> META = Map.of(80, new String[]{"Temperatura da Agua", "10", "\u00baC"},
            210, new String[]{"Humidade do Ar", "10", "%"}, 211, new String[]{"Temperatura do Ar", "10", "\u00baC"},
            160, new String[]{"Velocidade Vento Med", "28", "km/h"}, 170, new String[]{"Direccao do Vento Dominante", "1", "\u00ba"},
            190, new String[]{"Radiacao Solar", "10", " "}, 207, new String[]{"Pressao Atm.", "10", "mBar"},
            500, new String[]{"Ocupacao da Praia", "1", " "}, 999, new String[]{"Qualidade da Agua", "1", " "},
            998, new String[]{"Classificacao da Agua", "1", " "});
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), HM = DateTimeFormatter.ofPattern("HH:mm");
    static final Pattern PHOTO = Pattern.compile("/Files/files/(\\d{1,9})/(\\d{1,9})_([01])/(\\d{1,9})\\.jpg"),
            TIDE = Pattern.compile("/Files/files/id(\\d{1,9})\\.csv"),
            BEACH_INFO = Pattern.compile("/beachSensServer2012/BeachInfo/(\\w+)/(\\d{1,9})\\.html"),
            REST_PAGE = Pattern.compile("/app2014/info_rest/(\\d{1,9})/(Informacao|contactos)\\.html");
    static final String[][] PAGE = {{PAGES, "/beach2014/BeachInfo/2019/help-(\\w+)\\.html", "Help"},
            {PAGES, "/beach2014/info_termos_e_condicoes/termos_e_condicoes-(\\w+)\\.html", "Terms and conditions"},
            {PAGES, "/beach2014/covid_19/covid19-(\\w+)\\.html", "COVID-19 information"},
            {CAM, "/praia2014/info_termos_e_condicoes/termos_e_condicoes()\\.html", "Terms and conditions of a new account"}};
    static final String[] RULE_TAGS = {"activeUserID", "sensorID", "bigger", "threshold", "sensorTypeID", "stationID"};

    record Reply(int code, String type, byte[] body) {}
    record Beach(String[] col, List<Sensor> sensors) {}
    record Sensor(int id, int type, TreeMap<Long, Double> readings) {}
    record Account(String id, String name, String password, String type) {}
    record Restaurant(String name, double lat, double lon) {}
    record Reservation(int id, String date, int shade, String user, String service, int[] status) {}
    record OccupationVote(int beach, String token, String vote, String yesNo, LocalDate day) {}

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Map<Integer, Beach> beaches = new LinkedHashMap<>();
    private final Map<Integer, Sensor> sensors = new HashMap<>();
    private final String stationCsv, sensorCsv, dbVersion;
    private final List<String> contentHosts = List.of("content.beachlive.example"), log = new ArrayList<>();
    private final Map<Integer, int[]> water = new HashMap<>(), photos = new HashMap<>();
    private final Map<Integer, List<Restaurant>> restaurants = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final List<OccupationVote> occupationVotes = new ArrayList<>();
    private final Map<Integer, Integer> topVotes = new HashMap<>(), flags = new HashMap<>(Map.of(1, 1));
    private final Map<String, LocalDate> topVoters = new HashMap<>();
    private final List<Reservation> reservations = new ArrayList<>();
    private final Map<Integer, String> parked = new HashMap<>();
    private final Map<Integer, String[]> vconnect = new LinkedHashMap<>();
    private final Map<String, List<String[]>> rules = new HashMap<>();
    private final Map<String, String> tokenLanguage = new HashMap<>();
    private boolean smartcrowdSeason = true, topLiveSeason = true;
    private final boolean[] services = {true, true, true, true};
    private int nextAccount = 1, nextReservation = 1, nextRule = 1;

    /** Starts the stand-in on 127.0.0.1:8080. */
    public static StubServer start() {
        try { return new StubServer(PORT); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    private StubServer(int port) throws IOException {
        StringBuilder st = new StringBuilder("id\tname\tlatitude\tlongitude\tlocation\tsearchField\tsearchField2\ttideFileID\twaterQuality\n");
        StringBuilder se = new StringBuilder("stationID\tsensorID\tdescription\ttype\tdivisionFactor\tunit\n");
        for (String line : Files.readAllLines(dataFile(), UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] c = line.split("\t");
            int id = Integer.parseInt(c[0]), hum = Integer.parseInt(c[11]);
            List<Sensor> list = new ArrayList<>();
            for (int i = 0; i < ATM_TYPE.length; i++) list.add(sensor(hum + ATM_OFFSET[i], ATM_TYPE[i]));
            if (!c[9].equals("0")) list.add(Integer.parseInt(c[10]), sensor(Integer.parseInt(c[9]), 80));
            // The server's own sensors beside the catalogue's: occupation, water quality and its classification.
            for (int type : new int[]{500, 999, 998}) list.add(sensor(type * 100000 + id, type));
            String[] col = Arrays.copyOf(c, 9);
            beaches.put(id, new Beach(col, list));
            st.append(String.join("\t", col)).append('\n');
            for (Sensor s : list) {
                String[] m = META.get(s.type);
                se.append(id + "\t" + s.id + "\t" + m[0] + "\t" + s.type + "\t" + m[1] + "\t" + m[2] + "\n");
            }
            int classification = Integer.parseInt(c[8]);
            water.put(id, new int[]{classification, classification == 4 ? 2 : 1});
            photos.put(id, new int[]{2 + id % 3, 1});
        }
        stationCsv = st.toString();
        sensorCsv = se.toString();
        CRC32 crc = new CRC32();
        crc.update((stationCsv + sensorCsv).getBytes(UTF_8));
        dbVersion = Long.toString(crc.getValue());
        restaurants.put(616, new ArrayList<>(List.of(new Restaurant("Restaurante Onda Azul", 38.6805, -9.333),
                new Restaurant("Esplanada do Forte", 38.679, -9.336))));
        addAccount("test@example.com", "test", "Test User", "0");
        addAccount("dealer@example.com", "dealer", "Shade Dealer", "2");
        addAccount("operator@example.com", "operator", "Device Operator", "1");
        for (int d = 1; d <= 4; d++) vconnect.put(d, null);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---- hooks for tests ---------------------------------------------------------------------------

    /** Flag colour of a flag device (0 none, 1 green, 2 yellow, 3 red, 4 unguarded); device 1 starts green. */
    public synchronized void setFlag(int deviceId, int colour) { flags.put(deviceId, colour); }

    /** Records a reading taken now; it becomes the sensor's current value and enters its history. */
    public synchronized void addReading(int sensorId, double value) {
        Sensor s = sensors.get(sensorId);
        if (s == null) throw new IllegalArgumentException("no sensor " + sensorId);
        long now = System.currentTimeMillis();
        series(s, now, now).put(now, value);
    }

    /** Type "0" normal user, "1" vConnect operator, "2" shade dealer. */
    private synchronized void addAccount(String email, String password, String name, String type) {
        accounts.put(email, new Account(String.valueOf(nextAccount++), name, password, type));
    }

    /** fourYears: 1 excellent … 5 unclassified; quality: 0 no analysis, 1 advised, 2 not advised, 3 restricted. */
    public synchronized void setWaterQuality(int stationId, int fourYears, int quality) { water.put(stationId, new int[]{fourYears, quality}); }

    /** Sets a station's photo count and bumps its photo version. */
    public synchronized void setPhotos(int stationId, int count) {
        int[] p = photos.computeIfAbsent(stationId, k -> new int[2]);
        p[0] = count;
        p[1]++;
    }

    /** Requests received so far, as "METHOD host path?query" (the newest 10000). */
    public synchronized List<String> requests() { return new ArrayList<>(log); }

    // ---- HTTP ------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String host = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Host"), "").replaceFirst(":\\d+$", "").toLowerCase();
            String raw = ex.getRequestURI().getRawQuery(), path = ex.getRequestURI().getPath();
            Reply r;
            synchronized (this) {
                log.add(ex.getRequestMethod() + " " + host + " " + path + (raw == null ? "" : "?" + raw));
                if (log.size() > 10000) log.remove(0);
                r = route(ex.getRequestMethod().equals("POST"), host, path, params(raw, true), params(new String(body, ISO_8859_1), false));
            }
            ex.getResponseHeaders().set("Content-Type", r.type);
            ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
            if (r.body.length > 0) ex.getResponseBody().write(r.body);
        } catch (Exception e) {
            try { ex.sendResponseHeaders(500, -1); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    /** Values as the app sends them: raw, except %XX in the query (push token, vConnect name); '+' stays '+'. */
    static Map<String, String> params(String s, boolean decode) {
        Map<String, String> m = new HashMap<>();
        if (s != null) for (String p : s.split("&")) {
            if (p.isEmpty()) continue;
            int i = p.indexOf('=');
            String k = i < 0 ? p : p.substring(0, i), v = i < 0 ? "" : p.substring(i + 1);
            if (decode) try { v = URLDecoder.decode(v.replace("+", "%2B"), UTF_8); } catch (IllegalArgumentException ignored) { }
            m.putIfAbsent(k, v);
        }
        return m;
    }

    private boolean at(String host, Collection<String> names) {
        boolean known = contentHosts.contains(host) || List.of(MAIN, SERVICES, PAGES, CAM, INFO).contains(host);
        return !known || names.contains(host);
    }

    private Reply route(boolean post, String host, String path, Map<String, String> q, Map<String, String> body) throws IOException {
        String s = q.getOrDefault("s", ""), service = q.getOrDefault("service", "");
        boolean content = at(host, contentHosts), db = "9874".equals(q.get("dbID"));
        Matcher m;
        switch (path) {
            case "/beachSensServer2012/main":
                if (service.equals("2007") && at(host, List.of(MAIN)))
                    return post && db ? text(contentHosts.size() + "\n" + String.join("\n", contentHosts) + "\n") : status(400);
                if (content && service.equals("1002")) return current(sensors.get(num(q.get("sensorID"))));
                if (content && service.equals("1003")) return history(sensors.get(num(q.get("sensorID"))), q.getOrDefault("periodType", ""));
                return status(404);
            case "/Files/main":
                if (!content) return status(404);
                if (s.equals("101") && service.equals("3")) return text("<version>" + dbVersion + "</version>");
                if (s.equals("101") && service.equals("2")) {
                    int[] p = photos.getOrDefault(num(q.get("param")), new int[2]);
                    return text("<number>" + p[0] + "</number><version>" + p[1] + "</version>");
                }
                if (s.equals("100") && service.equals("1")) return text("<version>" + LocalDate.now(zone()) + "</version>");
                return status(404);
            case "/Files/files/stationFiles/stationList.csv": return content ? text(stationCsv) : status(404);
            case "/Files/files/stationFiles/sensorList_2020.csv": return content ? text(sensorCsv) : status(404);
            case "/beachSensServer2019/main":
                return !at(host, List.of(SERVICES)) ? status(404) : db ? service(s, post, q, body) : status(400);
            case "/pDirectoProcessUser/main":
                if (!at(host, List.of(SERVICES)) || !s.equals("5010")) return status(404);
                return post && db ? createAccount(q.getOrDefault("user", ""), q.getOrDefault("name", ""), body.get("password")) : status(400);
            case "/pDirectoProcessReset/main":
                if (!at(host, List.of(SERVICES)) || !s.equals("8210")) return status(404);
                return !post || !db ? status(400) : text(accounts.containsKey(q.getOrDefault("user", "")) ? "OK" : "NOK");
            case "/droidNot2014/main": return at(host, List.of(MAIN)) ? notification(s, q) : status(404);
            default:
        }
        if (content && (m = PHOTO.matcher(path)).matches() && m.group(1).equals(m.group(2))) {
            int id = num(m.group(1)), n = num(m.group(4));
            int[] p = beaches.containsKey(id) ? photos.get(id) : null;
            if (p == null || n < 1 || n > p[0]) return status(404);
            boolean large = m.group(3).equals("0");
            return new Reply(200, "image/jpeg", jpeg(large ? 960 : 240, large ? 640 : 160, Color.HSBtoRGB((id * 37 + n * 71) % 360 / 360f, .45f, .85f)));
        }
        if (content && (m = TIDE.matcher(path)).matches() && num(m.group(1)) <= 16) return text(tides(num(m.group(1))));
        if (content && (m = BEACH_INFO.matcher(path)).matches() && LANGS.contains(m.group(1)) && beaches.containsKey(num(m.group(2))))
            return beachPage(beaches.get(num(m.group(2))), m.group(1));
        for (String[] p : PAGE)
            if (at(host, List.of(p[0])) && (m = Pattern.compile(p[1]).matcher(path)).matches() && (m.group(1).isEmpty() || LANGS.contains(m.group(1))))
                return html(p[2] + (m.group(1).isEmpty() ? "" : " (" + m.group(1) + ")"), "<p>Page " + esc(path) + " of the stand-in servers.</p>");
        if (at(host, List.of(INFO)) && (m = REST_PAGE.matcher(path)).matches()) return restaurantPage(num(m.group(1)), m.group(2).equals("contactos"));
        return status(404);
    }

    // ---- beachSensServer2019 ------------------------------------------------------------------------

    private Reply service(String s, boolean post, Map<String, String> q, Map<String, String> body) {
        String user = q.getOrDefault("user", "");
        Integer beach = num(q.get("beachID")), dev = num(q.get("deviceID"));
        LocalDate today = LocalDate.now(zone());
        StringBuilder sb = new StringBuilder();
        switch (s) {
            case "7002": return text(smartcrowdSeason ? "1" : "0");
            case "7102": return text(topLiveSeason ? "1" : "0");
            case "1007": return text((services[0] ? "1" : "0") + "\n" + (services[1] ? "1" : "0") + "\n" + (services[2] ? "1" : "0") + "\n" + (services[3] ? "1" : "0"));
            case "1017": return text(String.valueOf(flags.getOrDefault(dev, 0)));
            case "1002":
                beaches.keySet().forEach(id -> sb.append(id).append('\t').append(water.get(id)[0]).append('\t').append(water.get(id)[1]).append('\n'));
                return text(sb.toString());
            case "1020":
                sb.append(restaurants.size()).append('\n');
                restaurants.forEach((id, list) -> {
                    sb.append(id).append('\n').append(list.size()).append('\n');
                    list.forEach(r -> sb.append(r.name).append('\t').append(r.lat).append('\t').append(r.lon).append('\n'));
                });
                return text(sb.toString());
            case "1001": {
                Account a = accounts.get(user);
                if (!post) return status(400);
                return text(a != null && a.password.equals(body.get("password")) ? a.id + "\n" + a.type : "-1");
            }
            case "7100": {
                String uuid = q.getOrDefault("uuid", "");
                if (!topLiveSeason || !beaches.containsKey(beach) || uuid.isEmpty()) return text("-1");
                if (today.equals(topVoters.get(uuid))) return text("1");
                topVoters.put(uuid, today);
                topVotes.merge(beach, 1, Integer::sum);
                return text("0");
            }
            case "7101": {
                sb.append(today.equals(topVoters.get(q.getOrDefault("uuid", ""))) ? "-1" : "0").append('\n');
                topVotes.entrySet().stream().sorted(RANK).limit(Objects.requireNonNullElse(num(q.get("returnNumber")), 5))
                        .forEach(e -> sb.append(e.getKey()).append('\t').append(e.getValue()).append('\n'));
                return text(sb.toString());
            }
            case "7000":
                if (!smartcrowdSeason || !beaches.containsKey(beach)) return text("-1");
                occupationVotes.add(new OccupationVote(beach, q.getOrDefault("token", ""), q.getOrDefault("vote", ""), q.getOrDefault("yesNo", ""), today));
                return text("0");
            case "7001": {
                Map<Integer, Integer> count = new HashMap<>();
                occupationVotes.stream().filter(v -> v.day.equals(today)).forEach(v -> count.merge(v.beach, 1, Integer::sum));
                count.entrySet().stream().sorted(RANK).limit(5).forEach(e -> sb.append(e.getKey()).append('\t').append(e.getValue()).append('\n'));
                return text(sb.length() == 0 ? "-1" : sb.toString());
            }
            case "1003": case "1004": case "1005": case "1006": case "1012": return shades(s, q);
            case "1015": return text(!Objects.equals(dev, PARKING) ? "-1" : parked.containsKey(dev) ? "1" : "0");
            case "1013":
                if (!Objects.equals(dev, PARKING) || parked.containsKey(dev) || user.isEmpty()) return text("-1");
                parked.put(dev, user);
                return text("0");
            case "1014":
                if (!user.equals(parked.get(dev))) return text("-1");
                parked.remove(dev);
                return text("0");
            case "1008":
                vconnect.forEach((id, d) -> sb.append(id).append('\t').append(d == null ? "-\t-\t-\t0" : String.join("\t", d) + "\t1").append('\n'));
                return text(sb.toString());
            case "1011": {
                String name = clean(q.getOrDefault("name", "")), phone = clean(q.getOrDefault("phone", ""));
                if (!vconnect.containsKey(dev) || vconnect.get(dev) != null || name.isBlank() || phone.isBlank()) return text("-1");
                vconnect.put(dev, new String[]{name, phone, TS.format(ZonedDateTime.now(zone()))});
                return text("0");
            }
            case "1010":
                if (vconnect.get(dev) == null) return text("-1");
                vconnect.put(dev, null);
                return text("0");
            default: return status(404);
        }
    }

    static final Comparator<Map.Entry<Integer, Integer>> RANK =
            Map.Entry.<Integer, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey());

    private Reply shades(String s, Map<String, String> q) {
        Integer dealer = num(q.get("dealerID")), shade = num(q.get("localization")), id = num(q.get("reservationID"));
        String date = q.getOrDefault("date", "");
        List<Reservation> onDate = reservations.stream().filter(r -> r.date.equals(date)).sorted(Comparator.comparingInt(Reservation::shade)).toList();
        Reservation found = reservations.stream().filter(r -> id != null && r.id == id).findFirst().orElse(null);
        if (!s.equals("1006") && !s.equals("1012") && (!Objects.equals(dealer, DEALER) || parseDate(date) == null)) return text("-1");
        switch (s) {
            case "1003": return text(String.valueOf(SHADES - onDate.size()));
            case "1004": {
                StringBuilder sb = new StringBuilder();
                for (Reservation r : onDate) {
                    Account a = accounts.get(r.user);
                    sb.append(r.shade + "\t" + r.status[0] + "\t" + r.user + "\t" + (a == null ? r.user : a.name) + "\t" + r.id + "\t" + r.service + "\n");
                }
                return text(sb + "-1\n");
            }
            case "1005": {
                String user = q.getOrDefault("userID", ""), type = q.getOrDefault("serviceType", "");
                boolean taken = onDate.stream().anyMatch(r -> Objects.equals(r.shade, shade));
                if (!accounts.containsKey(user) || shade == null || shade < 1 || shade > SHADES || taken || !List.of("1", "2", "3").contains(type))
                    return text("-1");
                reservations.add(new Reservation(nextReservation, date, shade, user, type, new int[]{0}));
                return text(String.valueOf(nextReservation++));
            }
            case "1006":
                if (found == null || !List.of("0", "1").contains(q.getOrDefault("status", ""))) return text("-1");
                found.status[0] = num(q.get("status"));
                return text("0");
            default:
                return text(found != null && reservations.remove(found) ? "0" : "-1");
        }
    }

    private Reply createAccount(String email, String name, String password) {
        if (!email.contains("@") || accounts.containsKey(email) || password == null || password.isEmpty() || name.isBlank())
            return text("-1\nNOK");
        addAccount(email, password, name, "0");
        return text(accounts.get(email).id + "\nOK");
    }

    // ---- droidNot2014 -------------------------------------------------------------------------------

    private Reply notification(String s, Map<String, String> q) {
        String token = q.getOrDefault("token", ""), ok = "<status>OK</status>", nok = "<status>NOK</status>";
        if (token.isEmpty()) return text(s.equals("107") ? "" : nok);
        List<String[]> list = rules.computeIfAbsent(token, k -> new ArrayList<>());
        String[] rule = list.stream().filter(r -> r[0].equals(q.get("activeUserID"))).findFirst().orElse(null);
        String bigger = q.getOrDefault("bigger", ""), threshold = q.getOrDefault("threshold", "");
        boolean valid = List.of("0", "1").contains(bigger) && dbl(threshold) != null;
        switch (s) {
            case "107": {
                tokenLanguage.put(token, q.getOrDefault("lang", ""));
                StringBuilder sb = new StringBuilder();
                for (String[] r : list) for (int i = 0; i < RULE_TAGS.length; i++) sb.append("<" + RULE_TAGS[i] + ">" + r[i] + "</" + RULE_TAGS[i] + ">");
                return text(sb.toString());
            }
            case "101": {
                Sensor sensor = sensors.get(num(q.get("sensorID")));
                Beach b = beaches.get(num(q.get("stationID")));
                if (!valid || sensor == null || b == null || !b.sensors.contains(sensor)) return text(nok);
                String id = String.valueOf(nextRule++);
                list.add(new String[]{id, q.get("sensorID"), bigger, threshold, q.getOrDefault("sensorTypeID", String.valueOf(sensor.type)), q.get("stationID")});
                tokenLanguage.put(token, q.getOrDefault("language", ""));
                return text(ok + "<returnedID>" + id + "</returnedID>");
            }
            case "103":
                if (rule == null || !valid) return text(nok);
                rule[2] = bigger;
                rule[3] = threshold;
                return text(ok);
            case "106": return text(list.remove(rule) ? ok : nok);
            case "108":
                tokenLanguage.put(token, q.getOrDefault("lang", ""));
                return text(ok);
            default: return status(404);
        }
    }

    // ---- sensor readings ----------------------------------------------------------------------------

    private Sensor sensor(int id, int type) { return sensors.computeIfAbsent(id, k -> new Sensor(id, type, new TreeMap<>())); }

    /**
     * The sensor's readings: one every 15 minutes, generated on first need from {@code from} up to now and kept
     * (with readings added by tests) for 32 days.
     */
    private TreeMap<Long, Double> series(Sensor s, long now, long from) {
        TreeMap<Long, Double> r = s.readings;
        long end = Math.floorDiv(now, STEP) * STEP, first = r.isEmpty() ? end + STEP : r.firstKey();
        for (long t = Math.min(end, Math.floorDiv(from + STEP - 1, STEP) * STEP); t < first && t <= end; t += STEP) r.put(t, value(s, t));
        for (long t = Math.floorDiv(r.lastKey(), STEP) * STEP + STEP; t <= end; t += STEP) r.put(t, value(s, t));
        r.headMap(end - 32 * DAY).clear();
        return r;
    }

    /** Plausible, repeatable value of a sensor at time t: daily and seasonal cycles, a per-sensor offset, seeded noise. */
    private double value(Sensor s, long t) {
        double n = new Random(s.id * 1_000_003L + t / STEP).nextDouble() * 2 - 1, o = new Random(s.id).nextDouble() * 2 - 1;
        ZonedDateTime z = Instant.ofEpochMilli(t).atZone(zone());
        double h = z.getHour() + z.getMinute() / 60.0, daily = Math.sin(2 * Math.PI * (h - 9) / 24), days = t / (double) DAY;
        double season = Math.sin(2 * Math.PI * (z.getDayOfYear() - 120) / 365.0);
        switch (s.type) {
            case 80: return Math.max(17, Math.min(22, 19.5 + 1.5 * season + 0.4 * daily + 0.6 * o + 0.15 * n));
            case 211: return 20 + 5 * season + 4 * daily + 2 * o + 0.5 * n;
            case 210: return Math.max(20, Math.min(100, 68 - 14 * daily + 8 * o + 3 * n));
            case 160: return Math.max(0, 13 + 7 * daily + 5 * Math.sin(2 * Math.PI * days / 3.3) + 4 * o + 2 * n);
            case 170: return Math.floorMod(Math.round(300 + 50 * Math.sin(2 * Math.PI * days / 2.7) + 30 * o + 15 * n), 360);
            case 190: return h < 6.5 || h > 20.5 ? 0 : Math.max(0, (850 + 100 * season) * Math.sin(Math.PI * (h - 6.5) / 14) * (0.9 + 0.1 * n));
            case 207: return 1015 + 7 * Math.sin(2 * Math.PI * days / 4.1) + 2 * o + 0.4 * n;
            case 500: case 501: return Math.max(1, Math.min(3, (h < 10 || h >= 19 ? 1 : h < 12 || h >= 17 ? 2 : 3) + Math.round(0.6 * n)));
            default: return n;
        }
    }

    static String fmt(int type, double v) {
        return type == 170 || type == 190 || type == 500 || type == 501 ? String.valueOf(Math.round(v)) : String.format(Locale.ROOT, "%.1f", v);
    }

    private Reply current(Sensor s) {
        if (s == null) return status(404);
        Map.Entry<Long, Double> e = series(s, System.currentTimeMillis(), System.currentTimeMillis()).lastEntry();
        return text("<measure_value>" + fmt(s.type, e.getValue()) + "</measure_value><measure_time>" + time(e.getKey()) + "</measure_time>");
    }

    /** min/mean/max per step, ascending: day = 24 × 1 h, week = 84 × 2 h, month = 90 × 8 h. */
    private Reply history(Sensor s, String period) {
        int steps = period.equals("day") ? 24 : period.equals("week") ? 84 : period.equals("month") ? 90 : 0;
        if (s == null || steps == 0) return status(s == null ? 404 : 400);
        long now = System.currentTimeMillis(), len = (period.equals("day") ? 1 : period.equals("week") ? 2 : 8) * HOUR;
        long end = Math.floorDiv(now, len) * len + len;
        TreeMap<Long, Double> r = series(s, now, end - steps * len);
        StringBuilder sb = new StringBuilder();
        for (long from = end - steps * len; from < end; from += len) {
            DoubleSummaryStatistics st = r.subMap(from, from + len).values().stream().mapToDouble(Double::doubleValue).summaryStatistics();
            if (st.getCount() == 0) continue;
            sb.append("<mT>" + time(from) + "</mT><mV>" + fmt(0, st.getAverage()) + "</mV><miV>" + fmt(0, st.getMin())
                    + "</miV><maV>" + fmt(0, st.getMax()) + "</maV>");
        }
        return text(sb.toString());
    }

    // ---- tides, photos, pages -----------------------------------------------------------------------

    /** Semi-diurnal table from yesterday to 15 days ahead: alternating high (PM) and low (BM) water, spring-neap range. */
    private String tides(int table) {
        ZoneId zone = zone();
        ZonedDateTime first = LocalDate.now(zone).minusDays(1).atStartOfDay(zone);
        long start = first.toInstant().toEpochMilli(), end = first.plusDays(16).toInstant().toEpochMilli();
        long t0 = TIDE_EPOCH + table * 47 * MIN;
        double mean = 2 + table % 4 * 0.05;
        StringBuilder sb = new StringBuilder();
        for (long k = Math.floorDiv(start - t0 + HALF_TIDE - 1, HALF_TIDE); t0 + k * HALF_TIDE < end; k++) {
            long t = t0 + k * HALF_TIDE;
            double range = 1.2 + 0.4 * Math.cos(2 * Math.PI * (t - NEW_MOON - 2 * DAY) / (14.765 * DAY));
            boolean high = Math.floorMod(k, 2) == 0;
            ZonedDateTime z = Instant.ofEpochMilli(t).atZone(zone);
            sb.append(z.toLocalDate() + "\t" + HM.format(z) + "\t" + (high ? "PM" : "BM") + "\t"
                    + String.format(Locale.ROOT, "%.1f", mean + (high ? range : -range)) + "\n");
        }
        return sb.toString();
    }

    static byte[] jpeg(int w, int h, int rgb) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[w * h];
        Arrays.fill(px, rgb);
        img.setRGB(0, 0, w, h, px, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    private Reply beachPage(Beach b, String lang) {
        String[] c = b.col;
        StringBuilder sb = new StringBuilder("<p>Station " + c[0] + ", " + esc(c[4]) + " (" + c[2] + ", " + c[3] + "), language " + lang
                + ", tide table " + c[7] + ", water quality " + water.get(num(c[0]))[1] + ".</p><ul>");
        b.sensors.forEach(s -> sb.append("<li>" + esc(META.get(s.type)[0]) + " (" + s.id + ")</li>"));
        return html(c[1], sb + "</ul>");
    }

    /** Restaurant pages are addressed by the restaurant's position in its beach's list, so one page covers every beach. */
    private Reply restaurantPage(int index, boolean contacts) {
        StringBuilder sb = new StringBuilder();
        restaurants.forEach((beach, list) -> {
            if (index < list.size()) sb.append("<p>" + esc(list.get(index).name) + " at " + esc(beaches.containsKey(beach) ? beaches.get(beach).col[1] : "beach " + beach) + "</p>");
        });
        return sb.length() == 0 ? status(404) : html((contacts ? "Contacts of restaurant " : "Restaurant ") + index, sb.toString());
    }

    // ---- helpers ------------------------------------------------------------------------------------

    private static Path dataFile() {
        String p = System.getProperty("stubserver.data");
        if (p != null) return Path.of(p);
        for (Path d = Path.of("").toAbsolutePath(); d != null; d = d.getParent())
            if (Files.exists(d.resolve("stubs/server/data/beaches.tsv"))) return d.resolve("stubs/server/data/beaches.tsv");
        throw new IllegalStateException("stubs/server/data/beaches.tsv not found above " + Path.of("").toAbsolutePath());
    }

    static ZoneId zone() { return ZoneId.systemDefault(); }

    static String time(long t) { return TS.format(Instant.ofEpochMilli(t).atZone(zone())); }

    static Integer num(String s) {
        try { return Integer.valueOf(s.trim()); } catch (RuntimeException e) { return null; }
    }

    static Double dbl(String s) {
        try { return Double.valueOf(s.trim()); } catch (RuntimeException e) { return null; }
    }

    static LocalDate parseDate(String s) {
        try { return LocalDate.parse(s); } catch (RuntimeException e) { return null; }
    }

    static String clean(String s) { return s.replaceAll("[\\t\\r\\n]", " ").trim(); }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    static Reply text(String s) { return new Reply(200, "text/plain; charset=utf-8", s.getBytes(UTF_8)); }

    static Reply status(int code) { return new Reply(code, "text/plain; charset=utf-8", new byte[0]); }

    static Reply html(String title, String body) {
        return new Reply(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>").getBytes(UTF_8));
    }
}
