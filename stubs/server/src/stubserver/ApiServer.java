/*
 * A stand-in of the app's API server, for the tests and the start (the real server cannot be had).
 * It serves the endpoints the app calls under api/v2/ (a path from the host root is the same thing) on
 * 127.0.0.1 and a free port, with in-memory state built fresh from the seed /stubserver/data.json:
 * users and tokens, email verification, password reset, favourites, filtered lists, profiles,
 * notification flags, host requests and reported problems. Mail the real server would send is printed
 * and kept (mails(), lastMail(email)). Any path under uploads/ answers a small solid-colour PNG
 * (".mp4" answers a few bytes as video/mp4). A seed text {"en": ..., "ar": ...} is answered in the
 * request's Accept-Language ("ar", else English). Errors are non-2xx with a JSON {"message": ...}.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A problem report: the "message" part and the one file part. */
    public record Report(String message, String fileName, String contentType, byte[] image) {}

    /** A user; the field names are the seed's keys. */
    static class User {
        int id, is_verify;
        String name = "", email = "", password, mobile_no = "", country_code = "";
        Map<String, String> social = new HashMap<>();   // "google_id"/"facebook_id" -> provider id
        Set<Integer> favProperties = new LinkedHashSet<>(), favItems = new LinkedHashSet<>();
    }

    /** Thrown by a handler to answer a non-2xx code with {"message": ...}. */
    @SuppressWarnings("serial")
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** One request: its language ("en"/"ar"), raw Authorization and form (or query) fields. */
    static class Req {
        String lang, auth, arg, contentType;
        Map<String, String> form = new HashMap<>();
        byte[] body;
        String f(String key) { return form.getOrDefault(key, "").trim(); }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final JsonObject seed;
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>(), verifyCodes = new HashMap<>(), resetTokens = new HashMap<>();
    private final Map<String, Integer> notifications = new HashMap<>();   // device token -> is_notification_on
    private final Set<String> devices = new LinkedHashSet<>();
    private final List<String> mails = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private final List<Map<String, String>> hostRequests = new ArrayList<>();
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, Map<String, String>> lastForms = new HashMap<>();   // endpoint -> its last request's fields

    private ApiServer() throws IOException {
        try (InputStreamReader in = new InputStreamReader(ApiServer.class.getResourceAsStream("/stubserver/data.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, JsonObject.class);
        }
        users.addAll(List.of(GSON.fromJson(seed.get("users"), User[].class)));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts a server with fresh state from the seed on 127.0.0.1 and a free port. */
    public static ApiServer start() {
        try {
            ApiServer s = new ApiServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Every mail sent so far, oldest first: "To: <email>\nSubject: ...\n\n<body>". */
    public synchronized List<String> mails() { return new ArrayList<>(mails); }

    /** The last mail sent to this address, or null. */
    public synchronized String lastMail(String email) {
        for (int i = mails.size() - 1; i >= 0; i--) {
            if (mails.get(i).startsWith("To: " + email.toLowerCase() + "\n")) return mails.get(i);
        }
        return null;
    }

    public synchronized List<Report> reports() { return new ArrayList<>(reports); }

    public synchronized List<Map<String, String>> hostRequests() { return new ArrayList<>(hostRequests); }

    public synchronized Set<String> devices() { return new LinkedHashSet<>(devices); }

    /** The fields of the last request to an endpoint ("getProperty"...), or null. */
    public synchronized Map<String, String> lastForm(String endpoint) { return lastForms.get(endpoint); }

    /** Runs the server alone until the process is stopped. */
    public static void main(String[] args) {
        System.out.println("API stand-in at " + start().url());
    }

    // ---- HTTP plumbing ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = URLDecoder.decode(ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceFirst("^/+", ""), StandardCharsets.UTF_8);
        String method = ex.getRequestMethod();
        Req r = new Req();
        String lang = ex.getRequestHeaders().getFirst("Accept-Language");
        r.lang = lang != null && lang.trim().toLowerCase().startsWith("ar") ? "ar" : "en";
        r.auth = ex.getRequestHeaders().getFirst("Authorization");
        r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
        r.body = ex.getRequestBody().readAllBytes();
        parseForm(ex.getRequestURI().getRawQuery(), r.form);
        if (r.contentType != null && r.contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(r.body, StandardCharsets.UTF_8), r.form);
        }
        try {
            if (path.startsWith("uploads/")) {
                boolean video = path.endsWith(".mp4");
                send(ex, 200, video ? "video/mp4" : "image/png", video ? MP4 : media.computeIfAbsent(path, ApiServer::png));
                return;
            }
            if (path.equals("verify")) {
                User u = verifyCodes.remove(r.f("code"));
                if (u == null) throw new Fail(404, "Unknown or used verification link");
                u.is_verify = 1;
                send(ex, 200, "text/plain; charset=utf-8", ("Email verified for " + u.email + "\n").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.startsWith("api/v2/")) throw new Fail(404, "Not found: /" + path);
            String[] parts = path.substring(7).split("/", 2);
            r.arg = parts.length > 1 ? parts[1] : "";
            lastForms.put(parts[0], r.form);
            JsonObject out = switch (method + " " + parts[0]) {
                case "POST languages" -> languages(r);
                case "POST updateNotificationStatus" -> updateNotificationStatus(r);
                case "POST addDevice" -> addDevice(r);
                case "GET languageString" -> languageString(r);
                case "POST login" -> login(r);
                case "POST signUp" -> signUp(r);
                case "POST checkVerify" -> checkVerify(r);
                case "POST resendMail" -> resendMail(r);
                case "POST forgotPassword" -> forgotPassword(r);
                case "POST resetPassword" -> resetPassword(r);
                case "POST googleLogin" -> socialLogin(r, "google_id");
                case "POST facebookLogin" -> socialLogin(r, "facebook_id");
                case "GET getProfile" -> getProfile(r);
                case "POST updateProfile" -> updateProfile(r);
                case "POST changePassword" -> changePassword(r);
                case "POST getProperty" -> getProperty(r);
                case "POST propertyDetails" -> propertyDetails(r);
                case "GET getFilter" -> getFilter();
                case "GET category" -> category();
                case "POST items" -> items(r);
                case "GET itemDetails" -> itemDetails(r);
                case "GET favouriteProperties" -> favouriteProperties(r);
                case "GET favouriteItems" -> favouriteItems(r);
                case "POST propertyFavourite" -> favourite(r, "properties", "property_id", true);
                case "POST propertyRemoveFavourite" -> favourite(r, "properties", "property_id", false);
                case "POST itemFavourite" -> favourite(r, "items", "item_id", true);
                case "POST itemRemoveFavourite" -> favourite(r, "items", "item_id", false);
                case "GET page" -> page(r);
                case "POST reportProblem" -> reportProblem(r);
                case "GET countries" -> countries();
                case "POST becomeHost" -> becomeHost(r);
                default -> throw new Fail(404, "No such endpoint: " + method + " /" + path);
            };
            sendJson(ex, 200, loc(out, r.lang));
        } catch (Fail f) {
            sendJson(ex, f.code, message(f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, message("Server error: " + e));
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void sendJson(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    /** A 96x64 PNG of one colour taken from the name. */
    private static byte[] png(String name) {
        BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = name.hashCode() & 0xFFFFFF | 0x404040;
        for (int y = 0; y < 64; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- small helpers ----

    /** A JSON object from key, value pairs (a value is a JsonElement, String, Number, Boolean or null). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject message(String text) { return obj("message", text); }

    /** Replaces every seed text {"en": ..., "ar": ...} in a copy of e by the text of lang. */
    private static JsonElement loc(JsonElement e, String lang) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(loc(x, lang));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        if (o.size() == 2 && o.has("en") && o.has("ar") && o.get("en").isJsonPrimitive() && o.get("ar").isJsonPrimitive()) return o.get(lang);
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> en : o.entrySet()) copy.add(en.getKey(), loc(en.getValue(), lang));
        return copy;
    }

    /** All the words of a seed text (both languages of {"en", "ar"}), lower case. */
    private static String words(JsonElement e) {
        if (!e.isJsonObject()) return e.getAsString().toLowerCase();
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) b.append(en.getValue().getAsString().toLowerCase()).append('\n');
        return b.toString();
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject find(String key, String id) {
        for (JsonObject o : list(key)) if (o.get("id").getAsString().equals(id)) return o;
        throw new Fail(404, "Not found: " + key + " " + id);
    }

    /** Ids in a comma-separated text such as "2,5" or "3, 7"; empty text gives none. */
    private static Set<Integer> ids(String text) {
        Set<Integer> out = new HashSet<>();
        for (String s : text.split(",")) if (!s.isBlank()) out.add((int) num(s.trim(), "id"));
        return out;
    }

    private static double num(String text, String field) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Fail(422, field + " must be a number");
        }
    }

    private static String required(Req r, String field) {
        if (r.f(field).isEmpty()) throw new Fail(422, "The " + field + " field is required.");
        return r.f(field);
    }

    private User byEmail(String email) {
        for (User u : users) if (!email.isEmpty() && u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private User byId(String id) {
        for (User u : users) if (String.valueOf(u.id).equals(id)) return u;
        throw new Fail(404, "No such user");
    }

    /** The token's user, or null without a known token. */
    private User optUser(Req r) { return r.auth == null ? null : tokens.get(r.auth.trim()); }

    private User user(Req r) {
        User u = optUser(r);
        if (u == null) throw new Fail(401, "Unauthenticated. Please log in.");
        return u;
    }

    private String newToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    private void mail(String to, String subject, String body) {
        String m = "To: " + to.toLowerCase() + "\nSubject: " + subject + "\n\n" + body;
        mails.add(m);
        System.out.println("[stub mail]\n" + m + "\n[end of mail]");
    }

    private void sendVerification(User u) {
        verifyCodes.values().removeIf(x -> x == u);
        String code = UUID.randomUUID().toString().replace("-", "");
        verifyCodes.put(code, u);
        mail(u.email, "Verify your email", "Open this link to verify your email:\n" + url() + "verify?code=" + code + "\n");
    }

    // ---- languages, texts, devices ----

    private JsonObject languages(Req r) {
        return obj("success", true, "data", seed.get("languages"), "is_notification_on", notifications.getOrDefault(r.f("device_token"), 1));
    }

    private JsonObject updateNotificationStatus(Req r) {
        String on = required(r, "is_notification_on");
        if (!on.equals("0") && !on.equals("1")) throw new Fail(422, "is_notification_on must be 0 or 1");
        notifications.put(r.f("device_token"), Integer.parseInt(on));
        return message(on.equals("1") ? "Notifications turned on" : "Notifications turned off");
    }

    private void device(Req r) {
        if (!r.f("device_token").isEmpty()) devices.add(r.f("device_token"));
    }

    private JsonObject addDevice(Req r) {
        device(r);
        return message("Device added");
    }

    /** {"data": {every text key: string}, "support_number", "support_email", "whatsapp"}. */
    private JsonObject languageString(Req r) {
        String code = r.arg.isEmpty() ? "en" : r.arg;
        JsonObject texts = seed.getAsJsonObject("texts");
        if (!texts.has(code)) throw new Fail(404, "Unknown language: " + code);
        JsonObject o = seed.getAsJsonObject("support").deepCopy();
        o.add("data", texts.get(code));
        return o;
    }

    // ---- accounts ----

    private JsonObject login(Req r) {
        User u = byEmail(r.f("email"));
        if (u == null || u.password == null || !u.password.equals(r.form.getOrDefault("password", ""))) {
            throw new Fail(401, "Invalid email or password");
        }
        device(r);
        return obj("message", "Logged in", "token", newToken(u), "is_verify", u.is_verify, "user_id", u.id);
    }

    private User newUser(String name, String email) {
        User u = new User();
        u.id = users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        u.name = name;
        u.email = email;
        users.add(u);
        return u;
    }

    private JsonObject signUp(Req r) {
        String email = required(r, "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "The email must be a valid email address.");
        if (byEmail(email) != null) throw new Fail(422, "The email has already been taken.");
        String name = required(r, "name"), password = required(r, "password");
        User u = newUser(name, email);
        u.password = password;
        u.mobile_no = r.f("mobile_no");
        sendVerification(u);
        return obj("message", "Registered. Please verify your email.", "data", obj("id", u.id, "is_verify", 0, "name", u.name, "email", u.email));
    }

    private JsonObject checkVerify(Req r) {
        return message(byId(r.f("user_id")).is_verify == 1 ? "verified" : "pending");
    }

    private JsonObject resendMail(Req r) {
        User u = byId(r.f("user_id"));
        if (u.is_verify == 1) throw new Fail(422, "The email is already verified.");
        sendVerification(u);
        return message("A new verification mail has been sent.");
    }

    private JsonObject forgotPassword(Req r) {
        User u = byEmail(r.f("email"));
        if (u == null) throw new Fail(404, "No account uses this email.");
        resetTokens.values().removeIf(x -> x == u);
        String token = UUID.randomUUID().toString().replace("-", "");
        resetTokens.put(token, u);
        mail(u.email, "Reset your password", "Your password reset token:\n" + token + "\n");
        return message("A password reset mail has been sent to " + u.email + ".");
    }

    private JsonObject resetPassword(Req r) {
        User u = resetTokens.get(r.f("token"));
        if (u == null) throw new Fail(422, "This reset token is invalid or has been used.");
        String pass = required(r, "new_password");
        if (!pass.equals(r.f("confirm_password"))) throw new Fail(422, "The passwords do not match.");
        u.password = pass;
        resetTokens.remove(r.f("token"));
        return message("Your password has been reset.");
    }

    /** Finds the user by provider id, else by email, else creates a verified one; mobile_no is null until set. */
    private JsonObject socialLogin(Req r, String idField) {
        String pid = required(r, idField);
        User u = null;
        for (User x : users) if (pid.equals(x.social.get(idField))) u = x;
        if (u == null) u = byEmail(r.f("email"));
        if (u == null) u = newUser(r.f("name"), r.f("email"));
        u.is_verify = 1;
        u.social.put(idField, pid);
        device(r);
        return obj("message", "Logged in", "token", newToken(u), "user_id", u.id, "is_verify", 1, "name", u.name, "email", u.email,
                "mobile_no", u.mobile_no.isEmpty() ? null : u.mobile_no);
    }

    private JsonObject getProfile(Req r) {
        User u = user(r);
        return obj("data", obj("id", u.id, "name", u.name, "email", u.email, "mobile_no", u.mobile_no, "country_code", u.country_code));
    }

    /** Sets each non-empty field (an empty email keeps the current one). */
    private JsonObject updateProfile(Req r) {
        User u = user(r), other = byEmail(r.f("email"));
        if (other != null && other != u) throw new Fail(422, "The email has already been taken.");
        if (!r.f("name").isEmpty()) u.name = r.f("name");
        if (!r.f("email").isEmpty()) u.email = r.f("email");
        if (!r.f("mobile_no").isEmpty()) u.mobile_no = r.f("mobile_no");
        if (!r.f("country_code").isEmpty()) u.country_code = r.f("country_code");
        JsonObject o = getProfile(r);
        o.addProperty("message", "Profile updated");
        return o;
    }

    private JsonObject changePassword(Req r) {
        User u = user(r);
        if (u.password == null || !u.password.equals(r.f("old_password"))) throw new Fail(422, "The old password is wrong.");
        String pass = required(r, "new_password");
        if (!pass.equals(r.f("confirm_password"))) throw new Fail(422, "The passwords do not match.");
        u.password = pass;
        return message("Your password has been changed.");
    }

    // ---- properties ----

    /** A property as a list row (PropertyPojo): its media in both "image" and "images". */
    private JsonObject row(JsonObject p, User u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "host_id", "name", "latitude", "longitude", "host_image", "host_name", "address", "beds", "instagram", "min_price", "max_price"}) {
            o.add(k, p.get(k));
        }
        o.addProperty("room", p.get("room").getAsString());
        o.addProperty("is_favourite", u != null && u.favProperties.contains(p.get("id").getAsInt()) ? 1 : 0);
        o.add("image", p.get("images"));
        o.add("images", p.get("images"));
        return o;
    }

    /** min_price and max_price are taken over every seed property. */
    private JsonObject propertyList(JsonArray pinned, JsonArray data, int totalPage) {
        int min = Integer.MAX_VALUE, max = 0;
        for (JsonObject p : list("properties")) {
            min = Math.min(min, p.get("min_price").getAsInt());
            max = Math.max(max, p.get("max_price").getAsInt());
        }
        return obj("success", true, "total_page", totalPage, "min_price", min, "max_price", max, "pinned_array", pinned, "data", data);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    /** Pinned properties that pass the filter go to pinned_array (page 1), the others to data (paged). */
    private JsonObject getProperty(Req r) {
        User u = optUser(r);
        Set<Integer> styles = ids(r.f("style_id")), amenities = ids(r.f("amenity_id"));
        String beds = r.f("beds"), min = r.f("min_price"), max = r.f("max_price"), search = r.f("search").toLowerCase(), distance = r.f("distance");
        double lat = r.f("latitude").isEmpty() ? -99.99 : num(r.f("latitude"), "latitude");
        double lng = r.f("longitude").isEmpty() ? -99.99 : num(r.f("longitude"), "longitude");
        JsonArray pinned = new JsonArray();
        List<JsonObject> rest = new ArrayList<>();
        for (JsonObject p : list("properties")) {
            Set<Integer> has = new HashSet<>();
            for (JsonElement a : p.getAsJsonArray("amenity_ids")) has.add(a.getAsInt());
            // style_id: the property's style is one of the listed styles
            if (!styles.isEmpty() && !styles.contains(p.get("style_id").getAsInt())) continue;
            // amenity_id: the property has every listed amenity
            if (!has.containsAll(amenities)) continue;
            // beds: the property has at least that many beds
            if (!beds.isEmpty() && p.get("beds").getAsInt() < num(beds, "beds")) continue;
            // min_price / max_price: the property's whole price range lies within the bounds
            if (!min.isEmpty() && p.get("min_price").getAsDouble() < num(min, "min_price")) continue;
            if (!max.isEmpty() && p.get("max_price").getAsDouble() > num(max, "max_price")) continue;
            // search: the name or the address (English or Arabic) contains the text, ignoring case
            if (!search.isEmpty() && !(words(p.get("name")).contains(search) || words(p.get("address")).contains(search))) continue;
            // distance: within that many km of latitude/longitude, when those are a real position (not -99.99)
            if (!distance.isEmpty() && lat != -99.99 && lng != -99.99
                    && km(lat, lng, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()) > num(distance, "distance")) continue;
            if (p.get("pinned").getAsInt() == 1) pinned.add(row(p, u));
            else rest.add(p);
        }
        int page = r.f("page").isEmpty() ? 1 : (int) num(r.f("page"), "page");
        int per = r.f("total_record").isEmpty() ? 30 : Math.max(1, (int) num(r.f("total_record"), "total_record"));
        JsonArray data = new JsonArray();
        for (int i = Math.max(0, (page - 1) * per); i < Math.min(rest.size(), page * per); i++) data.add(row(rest.get(i), u));
        return propertyList(page == 1 ? pinned : new JsonArray(), data, Math.max(1, (rest.size() + per - 1) / per));
    }

    /** The whole property (FilterPojo) with its style, amenities and is_favourite. */
    private JsonObject propertyDetails(Req r) {
        User u = optUser(r);
        JsonObject p = find("properties", required(r, "property_id")).deepCopy();
        JsonArray amenities = new JsonArray(), styles = new JsonArray();
        for (JsonElement id : p.remove("amenity_ids").getAsJsonArray()) {
            JsonObject a = find("amenities", id.getAsString());
            amenities.add(obj("id", a.get("id"), "amenity_id", a.get("id"), "name", a.get("name"), "amenity", a.get("name"), "amenity_type", a.get("amenity_type")));
        }
        styles.add(find("styles", p.remove("style_id").getAsString()));
        p.remove("pinned");
        p.add("amenities", amenities);
        p.add("styles", styles);
        p.addProperty("is_favourite", u != null && u.favProperties.contains(p.get("id").getAsInt()) ? 1 : 0);
        return obj("success", true, "data", p);
    }

    private JsonObject getFilter() {
        return obj("success", true, "data", obj("styles", seed.get("styles"), "amenities", seed.get("amenities")));
    }

    private JsonObject favouriteProperties(Req r) {
        User u = user(r);
        JsonArray data = new JsonArray();
        for (int id : u.favProperties) data.add(row(find("properties", String.valueOf(id)), u));
        return propertyList(new JsonArray(), data, 1);
    }

    /** Adds or removes a favourite property or item of the token's user. */
    private JsonObject favourite(Req r, String key, String field, boolean add) {
        User u = user(r);
        int id = find(key, required(r, field)).get("id").getAsInt();
        Set<Integer> favs = key.equals("properties") ? u.favProperties : u.favItems;
        if (add) favs.add(id);
        else favs.remove(id);
        return message(add ? "Added to favourites" : "Removed from favourites");
    }

    // ---- activities (categories and items) ----

    private JsonObject category() {
        return obj("total_page", 1, "data", seed.get("categories"));
    }

    /** An item (ItemBean.DataBean / FilterPojo) with its category name, "images" and is_favourite. */
    private JsonObject item(JsonObject it, User u) {
        JsonObject o = it.deepCopy();
        o.add("category", find("categories", it.get("category_id").getAsString()).get("name"));
        o.add("images", it.get("image_array"));
        o.addProperty("is_favourite", u != null && u.favItems.contains(it.get("id").getAsInt()) ? 1 : 0);
        return o;
    }

    /** category_id: ids joined by ", "; empty = every category. */
    private JsonObject items(Req r) {
        User u = optUser(r);
        Set<Integer> cats = ids(r.f("category_id"));
        JsonArray data = new JsonArray();
        for (JsonObject it : list("items")) {
            if (cats.isEmpty() || cats.contains(it.get("category_id").getAsInt())) data.add(item(it, u));
        }
        return obj("total_page", 1, "data", data);
    }

    private JsonObject itemDetails(Req r) {
        return obj("success", true, "data", item(find("items", r.arg), optUser(r)));
    }

    private JsonObject favouriteItems(Req r) {
        User u = user(r);
        JsonArray data = new JsonArray();
        for (int id : u.favItems) data.add(item(find("items", String.valueOf(id)), u));
        return obj("total_page", 1, "data", data);
    }

    // ---- pages, reports, countries, hosts ----

    /** page/1 terms, 2 cancellation terms, 3 privacy policy: {"success", "data": {"id", "title", "description"}}. */
    private JsonObject page(Req r) {
        JsonObject pages = seed.getAsJsonObject("pages");
        if (!pages.has(r.arg)) throw new Fail(404, "No such page: " + r.arg);
        JsonObject data = pages.getAsJsonObject(r.arg).deepCopy();
        data.addProperty("id", Integer.parseInt(r.arg));
        return obj("success", true, "data", data);
    }

    /** multipart/form-data: the "message" part and one file part (any part name). */
    private JsonObject reportProblem(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!ct.startsWith("multipart/form-data") || !b.find()) throw new Fail(422, "Expected multipart/form-data");
        String body = new String(r.body, StandardCharsets.ISO_8859_1), text = null, fileName = null, type = null;
        byte[] image = null;
        for (String part : body.split("--" + Pattern.quote(b.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end), content = part.substring(end + 4).replaceFirst("\r\n$", "");
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                fileName = file.group(1);
                Matcher t = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                type = t.find() ? t.group(1) : "application/octet-stream";
                image = content.getBytes(StandardCharsets.ISO_8859_1);
            } else if (head.contains("name=\"message\"")) {
                text = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).trim();
            }
        }
        if (text == null || text.isEmpty()) throw new Fail(422, "The message field is required.");
        reports.add(new Report(text, fileName, type, image));
        System.out.println("[stub report] " + text + " (" + (image == null ? "no file" : fileName + ", " + image.length + " bytes") + ")");
        return message("Thank you, your report has been sent.");
    }

    private JsonObject countries() {
        return obj("success", true, "data", seed.get("countries"));
    }

    private JsonObject becomeHost(Req r) {
        Map<String, String> request = new LinkedHashMap<>();
        for (String k : new String[]{"name", "email", "mobile_no"}) request.put(k, required(r, k));
        request.put("country_code", r.f("country_code"));
        request.put("master_mobile_country_code", r.f("master_mobile_country_code"));
        hostRequests.add(request);
        return message("Thank you, our team will contact you soon.");
    }
}
