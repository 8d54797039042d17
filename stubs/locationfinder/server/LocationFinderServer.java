// Stand-in for the location finder's REST server (the Retrofit interfaces in
// com/bridatro/locationfinder/api) and for the Firebase data messages it sends to the app.
// Users, permissions, live-location followers and locations live in memory; every call except
// auth/preregister, auth/register and eventor/active needs "Authorization: Bearer apiToken".
// Pushes are kept per user id; a host (a test) takes them with takePushes and hands them
// to the app's MessagingService.
//
// Alone: java -cp gson.jar stubs/locationfinder/server/LocationFinderServer.java [port] [validation]
package locationfinder.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LocationFinderServer {

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private boolean print;

    /** NONE registers without a code; SMS or REVERSE_CLI make register check the code sent at preregister. */
    public volatile String validation = "NONE";
    public volatile int secondsRequiredPerFollow = 30;
    public volatile int secondsRequiredPerLocation = 10;

    private final Map<String, Map<String, Object>> usersById = new LinkedHashMap<>();
    private final Map<String, String> userIdByToken = new HashMap<>();
    private final Map<String, String> codeByPhone = new HashMap<>();
    private final Map<String, Map<String, Object>> permissions = new LinkedHashMap<>();
    /** followed user id -> (follower id -> time of the follower's last rt/follow) */
    private final Map<String, Map<String, Long>> followers = new HashMap<>();
    /** users told LOCATION_START and not yet LOCATION_STOP */
    private final Set<String> sharing = new HashSet<>();
    private final Map<String, Map<String, Object>> lastLocation = new HashMap<>();
    private final Map<String, List<Map<String, String>>> pushes = new HashMap<>();

    private LocationFinderServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static LocationFinderServer start(int port) throws IOException {
        return new LocationFinderServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The code "sent" to a phone at preregister (null when none is pending). */
    public synchronized String codeFor(String phoneNumber) {
        return codeByPhone.get(phoneNumber);
    }

    /** Returns and forgets the data messages sent to this user so far. */
    public synchronized List<Map<String, String>> takePushes(String userId) {
        List<Map<String, String>> list = pushes.remove(userId);
        return list == null ? new ArrayList<>() : list;
    }

    public static void main(String[] args) throws IOException {
        LocationFinderServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 1) server.validation = args[1];
        server.print = true;
        System.out.println("Location finder stand-in server at " + server.baseUrl() + " (validation " + server.validation + ")");
    }

    private static final class Reply extends Exception {
        final int status;

        Reply(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            synchronized (this) {
                body = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath().substring(1), exchange);
            }
        } catch (Reply reply) {
            status = reply.status;
            body = Map.of("message", reply.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            body = Map.of("message", String.valueOf(e.getMessage()));
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(String method, String path, HttpExchange exchange) throws Reply, IOException {
        if (method.equals("GET") && path.equals("eventor/active")) return eventor();
        if (!method.equals("GET") && !method.equals("POST")) throw new Reply(405, "method not allowed");
        JsonObject in = method.equals("POST") ? read(exchange) : new JsonObject();
        if (path.equals("auth/preregister")) return preregister(text(in, "phoneNumber"));
        if (path.equals("auth/register")) return register(in);

        String token = exchange.getRequestHeaders().getFirst("Authorization");
        String me = token == null ? null : userIdByToken.get(token.replaceFirst("^Bearer ", ""));
        if (me == null) throw new Reply(401, "unknown token");

        if (method.equals("GET") && path.startsWith("user/")) return userDto(user(path.substring(5)));
        switch (path) {
            case "user/find": return find(in);
            case "user/update": return update(me, in);
            case "per/new": return newPermission(me, text(in, "phoneNumber"));
            case "per/query": return query(me, text(in, "type"), text(in, "status"));
            case "per/approve": return reply(me, text(in, "permissionId"), true);
            case "per/decline": return reply(me, text(in, "permissionId"), false);
            case "per/remove": return remove(me, text(in, "permissionId"));
            case "rt/follow": return follow(me, text(in, "userId"));
            case "rt/unfollow": return unfollow(me, text(in, "userId"));
            case "location/new": return newLocation(me, in.getAsJsonObject("location"));
            default: throw new Reply(404, "no such endpoint: " + path);
        }
    }

    private JsonObject read(HttpExchange exchange) throws IOException {
        JsonElement element = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonObject in, String name) throws Reply {
        JsonElement value = in.get(name);
        if (value == null || value.isJsonNull()) throw new Reply(400, "missing " + name);
        return value.getAsString();
    }

    private String newId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 24; i++) id.append(Character.forDigit(random.nextInt(16), 16));
        return id.toString();
    }

    private Map<String, Object> eventor() {
        Map<String, Object> eventor = new LinkedHashMap<>();
        String now = Instant.now().toString();
        eventor.put("__v", 0);
        eventor.put("_id", "eventor");
        eventor.put("activatedDate", now);
        eventor.put("createdDate", now);
        eventor.put("pingCronPattern", "*/5 * * * *");
        eventor.put("pingSeconds", 300);
        eventor.put("sendingModeSecondsRequiredPerEvent", secondsRequiredPerLocation);
        eventor.put("status", "ACTIVE");
        eventor.put("stoppedModeCycleCountPerLocation", 1);
        eventor.put("stoppedModeSecondsRequiredPerEvent", secondsRequiredPerLocation);
        eventor.put("updatedDate", now);
        eventor.put("validation", validation);
        eventor.put("secondsRequiredPerFollow", secondsRequiredPerFollow);
        eventor.put("secondsRequiredPerLocation", secondsRequiredPerLocation);
        return eventor;
    }

    private Object preregister(String phoneNumber) {
        if (!validation.equals("NONE")) {
            String code = String.format("%04d", random.nextInt(10000));
            codeByPhone.put(phoneNumber, code);
            if (print) System.out.println("code for " + phoneNumber + ": " + code);
        }
        return Map.of("phoneNumber", phoneNumber);
    }

    private Map<String, Object> register(JsonObject in) throws Reply {
        String phoneNumber = text(in, "phoneNumber");
        if (!validation.equals("NONE")) {
            String code = in.has("code") ? in.get("code").getAsString() : "";
            if (!code.equals(codeByPhone.get(phoneNumber))) throw new Reply(401, "wrong code");
            codeByPhone.remove(phoneNumber);
        }
        Map<String, Object> user = usersById.values().stream()
                .filter(u -> u.get("phoneNumber").equals(phoneNumber)).findFirst().orElse(null);
        if (user == null) {
            user = new LinkedHashMap<>();
            user.put("id", newId());
            user.put("phoneNumber", phoneNumber);
            usersById.put((String) user.get("id"), user);
        } else {
            userIdByToken.remove((String) user.get("apiToken"));
        }
        user.put("username", text(in, "username"));
        user.put("consentType", text(in, "consentType"));
        user.put("registrationToken", text(in, "registrationToken"));
        user.put("apiToken", newId() + newId());
        userIdByToken.put((String) user.get("apiToken"), (String) user.get("id"));
        return user;
    }

    private Map<String, Object> user(String id) throws Reply {
        Map<String, Object> user = usersById.get(id);
        if (user == null) throw new Reply(404, "no such user");
        return user;
    }

    private static Map<String, Object> userDto(Map<String, Object> user) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("consentType", user.get("consentType"));
        dto.put("phoneNumber", user.get("phoneNumber"));
        dto.put("userId", user.get("id"));
        dto.put("username", user.get("username"));
        return dto;
    }

    private List<Map<String, Object>> find(JsonObject in) {
        List<String> numbers = new ArrayList<>();
        in.getAsJsonArray("numbers").forEach(n -> numbers.add(n.getAsString()));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> user : usersById.values()) {
            if (numbers.contains(user.get("phoneNumber"))) found.add(userDto(user));
        }
        return found;
    }

    private Object update(String me, JsonObject in) throws Reply {
        Map<String, Object> user = user(me);
        user.put("consentType", text(in, "consentType"));
        user.put("username", text(in, "username"));
        user.put("registrationToken", text(in, "registrationToken"));
        return userDto(user);
    }

    private void push(String userId, Map<String, String> data) {
        pushes.computeIfAbsent(userId, k -> new ArrayList<>()).add(data);
        if (print) System.out.println("push to " + userId + ": " + data);
    }

    private Map<String, Object> permission(String id) throws Reply {
        Map<String, Object> permission = permissions.get(id);
        if (permission == null) throw new Reply(404, "no such permission");
        return permission;
    }

    private static void setStatus(Map<String, Object> permission, String status) {
        permission.put("status", status);
        permission.put("updatedDate", Instant.now().toString());
    }

    private Map<String, Object> newPermission(String me, String phoneNumber) throws Reply {
        Map<String, Object> target = usersById.values().stream()
                .filter(u -> u.get("phoneNumber").equals(phoneNumber)).findFirst()
                .orElseThrow(() -> new Reply(404, "no user with this number"));
        String to = (String) target.get("id");
        for (Map<String, Object> p : permissions.values()) {
            if (p.get("from").equals(me) && p.get("to").equals(to)
                    && (p.get("status").equals("PENDING") || p.get("status").equals("APPROVED"))) return p;
        }
        Map<String, Object> permission = new LinkedHashMap<>();
        String now = Instant.now().toString();
        permission.put("_id", newId());
        permission.put("__v", 0);
        permission.put("createdDate", now);
        permission.put("from", me);
        permission.put("status", "PENDING");
        permission.put("to", to);
        permission.put("updatedDate", now);
        permissions.put((String) permission.get("_id"), permission);
        push(to, Map.of("command", "PERMISSION_NEW", "fromUser", me, "toUser", to,
                "permissionId", (String) permission.get("_id")));
        return permission;
    }

    private List<Map<String, Object>> query(String me, String type, String status) throws Reply {
        if (!type.equals("from") && !type.equals("to")) throw new Reply(400, "type is from or to");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : permissions.values()) {
            if (p.get(type).equals(me) && p.get("status").equals(status)) list.add(p);
        }
        return list;
    }

    private Map<String, Object> reply(String me, String permissionId, boolean approve) throws Reply {
        Map<String, Object> permission = permission(permissionId);
        if (!permission.get("to").equals(me)) throw new Reply(403, "not addressed to this user");
        if (!permission.get("status").equals("PENDING")) throw new Reply(409, "not pending");
        setStatus(permission, approve ? "APPROVED" : "DECLINED");
        if (approve) {
            push((String) permission.get("from"), Map.of("command", "PERMISSION_APPROVED", "toUser", me,
                    "fromUser", (String) permission.get("from"), "permissionId", permissionId));
        }
        return permission;
    }

    private Map<String, Object> remove(String me, String permissionId) throws Reply {
        Map<String, Object> permission = permission(permissionId);
        String from = (String) permission.get("from");
        String to = (String) permission.get("to");
        if (!from.equals(me) && !to.equals(me)) throw new Reply(403, "not this user's permission");
        setStatus(permission, "REMOVED");
        stopFollowing(from, to);
        return permission;
    }

    private boolean approved(String from, String to) {
        return permissions.values().stream().anyMatch(p ->
                p.get("from").equals(from) && p.get("to").equals(to) && p.get("status").equals("APPROVED"));
    }

    private Object follow(String me, String userId) throws Reply {
        user(userId);
        if (!approved(me, userId)) throw new Reply(403, "no approved permission");
        activeFollowers(userId).put(me, System.currentTimeMillis());
        if (sharing.add(userId)) push(userId, Map.of("command", "LOCATION_START"));
        Map<String, Object> location = lastLocation.get(userId);
        return location == null ? Map.of() : location;
    }

    private Object unfollow(String me, String userId) {
        stopFollowing(me, userId);
        return Map.of();
    }

    private void stopFollowing(String follower, String userId) {
        Map<String, Long> active = activeFollowers(userId);
        active.remove(follower);
        if (active.isEmpty() && sharing.remove(userId)) push(userId, Map.of("command", "LOCATION_STOP"));
    }

    /** Followers whose last rt/follow is under two follow periods old and who still hold an approved permission. */
    private Map<String, Long> activeFollowers(String userId) {
        Map<String, Long> active = followers.computeIfAbsent(userId, k -> new HashMap<>());
        long oldest = System.currentTimeMillis() - 2000L * secondsRequiredPerFollow;
        active.entrySet().removeIf(e -> e.getValue() < oldest || !approved(e.getKey(), userId));
        return active;
    }

    private Object newLocation(String me, JsonObject in) throws Reply {
        if (in == null) throw new Reply(400, "missing location");
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("at", Instant.now().toString());
        location.put("longitude", in.get("longitude").getAsDouble());
        location.put("latitude", in.get("latitude").getAsDouble());
        lastLocation.put(me, location);
        Map<String, Long> active = activeFollowers(me);
        if (active.isEmpty() && sharing.remove(me)) push(me, Map.of("command", "LOCATION_STOP"));
        for (String follower : active.keySet()) {
            push(follower, Map.of("command", "LOCATION_NEW", "userId", me, "location", gson.toJson(location)));
        }
        return Map.of();
    }
}
