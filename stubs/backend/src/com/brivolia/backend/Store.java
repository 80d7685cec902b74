// Stand-in for the app's REST backend: in-memory state, routing and rules of every /api2/ endpoint.
package com.brivolia.backend;

import com.brivolia.backend.Data.Emergency;
import com.brivolia.backend.Data.Event;
import com.brivolia.backend.Data.Message;
import com.brivolia.backend.Data.Post;
import com.brivolia.backend.Data.Registration;
import com.brivolia.backend.Data.StableItem;
import com.brivolia.backend.Data.StableTime;
import com.brivolia.backend.Data.TimeCard;
import com.brivolia.backend.Data.User;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.Reader;
import java.security.SecureRandom;
import java.text.Collator;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Store {
    static final int PAGE_SIZE = 5;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final Pattern RELATIVE = Pattern.compile("([+-]?\\d+)(?:\\s+(\\d{1,2}:\\d{2}))?");

    /** A refusal: answered with the status and {"error": message}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    private final Data d;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(Reader json) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        d = gson.fromJson(json, Data.class);
        LocalDate today = LocalDate.now();
        for (Event e : d.events) { e.start = at(e.from, today); e.end = at(e.to, today); }
        for (Post p : d.posts) {
            p.day = at(p.date, today).toLocalDate();
            p.date = p.day.format(DATE);
            if (p.contentCleared == null && p.content != null) p.contentCleared = p.content
                    .replaceAll("<a [^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", "$2: $1").replaceAll("<[^>]+>", "").trim();
        }
        for (TimeCard t : d.timeCards) { t.from = at(t.from, today).format(DATE_TIME); t.to = at(t.to, today).format(DATE_TIME); }
        for (StableTime s : d.stableObjectsTime) {
            s.shifts.forEach(m -> m.put("shift_date", at(m.get("shift_date"), today).format(DATE)));
            s.bonuses.forEach(m -> m.put("payment_date", at(m.get("payment_date"), today).format(DATE)));
        }
        for (StableItem s : d.stableObjectsCalendar) {
            s.startAt = at(s.start); s.endAt = at(s.end); s.start = iso(s.startAt); s.end = iso(s.endAt);
        }
    }

    static LocalDateTime at(String spec) { return at(spec, LocalDate.now()); }

    /** "+3 08:00" = 3 days from today at 08:00; "-2" = 2 days ago at midnight. */
    static LocalDateTime at(String spec, LocalDate today) {
        String s = spec == null ? "0" : spec.trim();
        Matcher m = RELATIVE.matcher(s);
        if (m.matches()) return today.plusDays(Long.parseLong(m.group(1))).atTime(time(m.group(2)));
        throw new IllegalArgumentException("Bad date in data file: " + spec);
    }

    private static LocalTime time(String hhmm) {
        return hhmm == null ? LocalTime.MIDNIGHT : LocalTime.parse(hhmm.length() == 4 ? "0" + hhmm : hhmm);
    }

    private static String iso(LocalDateTime t) { return t.atZone(ZoneId.systemDefault()).format(ISO); }

    // ---------------------------------------------------------------- routing

    synchronized Object handle(String method, String path, BackendServer.Recorded r, String token) {
        String[] s = path.split("/");
        User u = token == null ? null : user(tokens.get(token));
        if (is(method, s, "POST", "sessions")) return login(r);
        if (is(method, s, "DELETE", "sessions", "logout")) { need(u); tokens.remove(token); return ok("Byl(a) jste odhlášen(a)."); }
        if (is(method, s, "GET", "companies")) return d.companies;
        if (is(method, s, "GET", "admin", "district_offices")) return offices(company(r, u));
        if (is(method, s, "GET", "emergencies")) return d.emergencies;
        if (is(method, s, "GET", "user_admin", "users", "user_detail")) return profile(need(u));
        if (is(method, s, "GET", "user_admin", "users")) return searchUsers(r, need(u));
        if (is(method, s, "PATCH", "registrations")) return notifications(r, need(u));
        if (is(method, s, "GET", "events")) return myEvents(need(u), reg -> !reg.substitute && reg.emergencyId == null, true);
        if (is(method, s, "GET", "events", "with_emergency")) return myEvents(need(u), reg -> reg.emergencyId != null, false);
        if (is(method, s, "POST", "events", "*", "events_users", "update_emergency")) return emergency(event(s[1]), need(u), r);
        if (is(method, s, "GET", "event_admin", "events_registrations")) return events(r, u);
        if (is(method, s, "GET", "event_admin", "events_registrations", "my_registrations")) return myEvents(need(u), reg -> true, true);
        if (is(method, s, "GET", "event_admin", "events_registrations", "*")) return eventMap(event(s[2]), u, true);
        if (is(method, s, "POST", "event_admin", "events_registrations", "*", "*")) return action(event(s[2]), need(u), s[3]);
        if (is(method, s, "POST", "event_admin", "events", "*", "event_anonymous_candidates"))
            return interest(event(s[2]).candidates, r, "event_anonymous_candidate", "Děkujeme za Váš zájem, brzy se Vám ozveme.");
        if (is(method, s, "GET", "event_admin", "event_anonymous_demands")) return demands(company(r, u));
        if (is(method, s, "GET", "user_admin", "device_messages_users")) return messages(need(u));
        if (is(method, s, "PATCH", "user_admin", "device_messages_users", "*")) return messageStatus(s[2], need(u), r);
        if (is(method, s, "GET", "stable_object_admin", "stable_objects", "calendar_for_user")) return stableCalendar(r, need(u));
        if (is(method, s, "GET", "time_cards", "events")) return timeCards(need(u));
        if (is(method, s, "GET", "time_cards", "events", "*")) return timeCard(s[2], need(u));
        if (is(method, s, "GET", "time_cards", "stable_objects")) return stableTime(need(u));
        if (is(method, s, "GET", "posts", "advertisings")) return posts(r, u, "advertising");
        if (is(method, s, "GET", "posts", "news")) return posts(r, u, "news");
        if (is(method, s, "GET", "posts", "trainings")) return posts(r, u, "training");
        if (is(method, s, "GET", "posts", "*")) return postMap(post(s[1]));
        if (is(method, s, "POST", "posts", "*", "interest")) {
            Post p = post(s[1]);
            if ("news".equals(p.kind)) throw new ApiError(422, "U novinek nelze projevit zájem.");
            return interest(p.interests, r, "post_interest", "Odesláno. Děkujeme za Váš zájem.");
        }
        throw new ApiError(404, "Požadovaná adresa neexistuje.");
    }

    private static boolean is(String method, String[] s, String verb, String... p) {
        if (!verb.equals(method) || s.length != p.length) return false;
        for (int i = 0; i < p.length; i++) if (!p[i].equals("*") && !p[i].equals(s[i])) return false;
        return true;
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(String message) { return map("success", message, "error", null); }

    private static User need(User u) {
        if (u == null) throw new ApiError(401, "Pro tuto akci se musíte přihlásit.");
        return u;
    }

    private User user(Integer id) {
        return id == null ? null : d.users.stream().filter(x -> x.id == id).findFirst().orElse(null);
    }

    User userByEmail(String email) {
        return d.users.stream().filter(x -> x.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private static String blank(String v) { return v == null || v.trim().isEmpty() ? null : v.trim(); }

    private static int integer(String v, String what) {
        try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw new ApiError(400, "Neplatná hodnota " + what + ": " + v); }
    }

    private static Double number(String v, String what) {
        if (blank(v) == null) return null;
        try { return Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw new ApiError(400, "Neplatná hodnota " + what + ": " + v); }
    }

    /** dd.MM.yyyy, also with spaces ("dd. MM. yyyy") or ISO yyyy-MM-dd; null when blank. */
    static LocalDate date(String v) {
        if (blank(v) == null) return null;
        String s = v.replaceAll("\\s", "");
        try { return LocalDate.parse(s, DateTimeFormatter.ofPattern("d.M.uuuu")); } catch (DateTimeParseException ignored) { }
        try { return LocalDate.parse(s); } catch (DateTimeParseException e) { throw new ApiError(400, "Neplatné datum: " + v); }
    }

    /** company_id from the query; without one, the user's company; null = every company. */
    private static Integer company(BackendServer.Recorded r, User u) {
        String c = blank(r.query("company_id"));
        return c != null ? Integer.valueOf(integer(c, "company_id")) : u != null ? Integer.valueOf(u.companyId) : null;
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Keeps items within distance km of latitude/longitude (all when no distance) and sorts by distance, unplaced last. */
    private static <T> List<T> near(List<T> items, BackendServer.Recorded r, java.util.function.Function<T, Double[]> where) {
        Double lat = number(r.query("latitude"), "latitude"), lon = number(r.query("longitude"), "longitude");
        String dist = blank(r.query("distance"));
        if (lat == null || lon == null) return items;
        Map<T, Double> km = new HashMap<>();
        for (T t : items) {
            Double[] p = where.apply(t);
            km.put(t, p[0] == null || p[1] == null ? Double.MAX_VALUE : km(lat, lon, p[0], p[1]));
        }
        double max = dist == null ? Double.MAX_VALUE : integer(dist, "distance");
        return items.stream().filter(t -> dist == null || km.get(t) <= max)
                .sorted(Comparator.comparing(km::get)).collect(Collectors.toList());
    }

    private static String str(Double v) { return v == null ? null : String.valueOf(v); }

    // ---------------------------------------------------------------- sessions and users

    private Object login(BackendServer.Recorded r) {
        String email = blank(r.form("email")), password = r.form("password");
        if (email == null || blank(password) == null) throw new ApiError(422, "Zadejte e-mail a heslo.");
        User u = userByEmail(email);
        if (u == null || !u.password.equals(password)) throw new ApiError(401, "Nesprávný e-mail nebo heslo.");
        String c = blank(r.query("company_id"));
        if (c != null && integer(c, "company_id") != u.companyId) throw new ApiError(401, "Uživatel nepatří do vybrané společnosti.");
        u.deviceToken = r.header("DEV-TOKEN");
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        tokens.put(token.toString(), u.id);
        String companyName = d.companies.stream().filter(x -> x.id == u.companyId).map(x -> x.fullName).findFirst().orElse("");
        return map("id", u.id, "first_name", u.firstName, "last_name", u.lastName, "company_id", u.companyId,
                "authentication_token", token.toString(), "company_name", companyName, "has_roles", u.hasRoles,
                "has_guard_books_allowed_events", u.hasGuardBooksAllowedEvents, "show_ceed_worked_time", u.showCeedWorkedTime,
                "disabled_device_notifications", u.disabledDeviceNotifications, "avatar_url", u.avatarUrl);
    }

    private Object profile(User u) {
        List<Object> q = new ArrayList<>();
        if (u.qualification != null) u.qualification.forEach(x -> q.add(map("data", x)));
        return map("role", u.role, "hourly_rate", u.hourlyRate, "qualification", q);
    }

    private Object searchUsers(BackendServer.Recorded r, User u) {
        if (!u.hasRoles) throw new ApiError(403, "Nemáte oprávnění vyhledávat uživatele.");
        String q = blank(r.query("q[first_name_or_last_name_or_email_cont]"));
        String p = blank(r.query("page"));
        int page = p == null ? 1 : integer(p, "page");
        if (page < 1) throw new ApiError(400, "Neplatné číslo stránky: " + page);
        Integer company = company(r, u);
        String needle = q == null ? null : q.toLowerCase(Locale.ROOT);
        Collator cs = Collator.getInstance(new Locale("cs", "CZ"));
        return d.users.stream()
                .filter(x -> company == null || x.companyId == company)
                .filter(x -> needle == null || (x.firstName + "\n" + x.lastName + "\n" + x.email).toLowerCase(Locale.ROOT).contains(needle))
                .sorted(Comparator.comparing((User x) -> x.lastName, cs).thenComparing(x -> x.firstName, cs))
                .skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE)
                .map(x -> map("id", x.id, "first_name", x.firstName, "last_name", x.lastName, "email", x.email,
                        "phone", x.phone, "mobile", x.mobile, "avatar_url", x.avatarUrl))
                .collect(Collectors.toList());
    }

    private Object notifications(BackendServer.Recorded r, User u) {
        String v = blank(r.query("user[profile_attributes][disabled_device_notifications]"));
        if (v == null) throw new ApiError(422, "Chybí nastavení notifikací.");
        if (v.equals("1")) u.disabledDeviceNotifications = true;
        else if (v.equals("0")) u.disabledDeviceNotifications = false;
        else throw new ApiError(422, "Neplatné nastavení notifikací: " + v);
        return ok(u.disabledDeviceNotifications ? "Notifikace byly vypnuty." : "Notifikace byly zapnuty.");
    }

    private Object offices(Integer company) {
        return d.districtOffices.stream().filter(o -> company == null || o.companyId == company).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- events

    private Event event(String id) {
        return d.events.stream().filter(e -> String.valueOf(e.id).equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "Událost nenalezena."));
    }

    private Registration registration(int eventId, int userId) {
        return d.registrations.stream().filter(x -> x.eventId == eventId && x.userId == userId).findFirst().orElse(null);
    }

    private long taken(Event e) { return d.registrations.stream().filter(x -> x.eventId == e.id && !x.substitute).count(); }

    private boolean full(Event e) { return e.capacity > 0 && taken(e) >= e.capacity; }

    private static boolean canceled(Event e) { return "canceled".equals(e.dbStatus); }

    private String emergencyName(Integer id) {
        return id == null ? null : d.emergencies.stream().filter(x -> x.id == id).map(x -> x.name).findFirst().orElse(null);
    }

    Map<String, Object> eventMap(Event e, User u, boolean detail) {
        LocalDateTime now = LocalDateTime.now();
        Registration reg = u == null ? null : registration(e.id, u.id);
        boolean past = e.end.isBefore(now), full = full(e);
        boolean open = u != null && u.companyId == e.companyId && !past && !canceled(e);
        String status = canceled(e) ? "Zrušeno" : past ? "Ukončeno" : reg != null ? (reg.substitute ? "Náhradník" : reg.emergencyId != null ? "Omluven(a)" : "Přihlášen(a)")
                : full ? "Obsazeno" : e.capacity > 0 ? "Volná místa: " + (e.capacity - taken(e)) : "Registrace otevřena";
        long days = !now.isBefore(e.start) && !now.isAfter(e.end) ? 0 : ChronoUnit.DAYS.between(now.toLocalDate(), e.start.toLocalDate());
        Map<String, Object> m = map("id", e.id, "name", e.name, "place", e.place, "city", e.city, "description", e.description,
                "latitude", str(e.latitude), "longitude", str(e.longitude), "is_top_event", e.top,
                "datetime_from", e.start.format(DATE_TIME), "datetime_to", e.end.format(DATE_TIME), "deduction", e.deduction,
                "emergency", reg == null ? null : emergencyName(reg.emergencyId), "note", e.note,
                "coordinator", e.coordinator, "coordinator_avatar_url", e.coordinatorAvatarUrl, "coordinator_phone", e.coordinatorPhone,
                "coordinator_mobile", e.coordinatorMobile, "coordinator_email", e.coordinatorEmail, "district_office", e.districtOffice,
                "start_position", e.startPosition, "start_time", e.startTime, "color", e.color, "logo", e.logo,
                "title", e.name, "start", iso(e.start), "end", iso(e.end), "status", status, "allDay", e.allDay,
                "days_to_start", String.valueOf(days), "db_status", e.dbStatus == null ? "active" : e.dbStatus,
                "can_register_to_event", open && reg == null && !full,
                "unregister_from_event", !past && reg != null && !reg.substitute && !reg.confirmed,
                "register_as_substitute", open && reg == null && full,
                "unregister_as_substitute", !past && reg != null && reg.substitute);
        if (detail) {
            m.put("main_event_place_note", e.mainEventPlaceNote);
            m.put("events_places", e.eventsPlaces == null ? new ArrayList<>() : e.eventsPlaces);
            m.put("supervisor_label", e.supervisorLabel);
            m.put("supervisor_phone", e.supervisorPhone);
            m.put("supervisor_avatar_url", e.supervisorAvatarUrl);
        }
        return m;
    }

    private Object events(BackendServer.Recorded r, User u) {
        Integer company = company(r, u);
        String name = blank(r.query("q[name_cont]"));
        LocalDate fromGteq = date(r.query("q[datetime_from_gteq]")), fromLteq = date(r.query("q[datetime_from_lteq]"));
        LocalDate toLteq = date(r.query("q[datetime_to_lteq]"));
        String top = blank(r.query("q[is_top_event_for_brivolia_mobile_eq]"));
        boolean onlyTop = "1".equals(top) || "true".equalsIgnoreCase(top);
        boolean anyDate = fromGteq != null || fromLteq != null || toLteq != null;
        LocalDateTime now = LocalDateTime.now();
        List<Event> list = d.events.stream()
                .filter(e -> company == null || e.companyId == company)
                .filter(e -> name == null || e.name.toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))
                .filter(e -> anyDate || !e.end.isBefore(now))
                .filter(e -> fromGteq == null || !e.start.toLocalDate().isBefore(fromGteq))
                .filter(e -> fromLteq == null || !e.start.toLocalDate().isAfter(fromLteq))
                .filter(e -> toLteq == null || !e.end.toLocalDate().isAfter(toLteq))
                .filter(e -> !onlyTop || e.top)
                .sorted(Comparator.comparing(e -> e.start))
                .collect(Collectors.toList());
        return near(list, r, e -> new Double[]{e.latitude, e.longitude}).stream().map(e -> eventMap(e, u, false)).collect(Collectors.toList());
    }

    private Object myEvents(User u, Predicate<Registration> which, boolean upcoming) {
        LocalDateTime now = LocalDateTime.now();
        return d.registrations.stream().filter(x -> x.userId == u.id && which.test(x)).map(x -> event(String.valueOf(x.eventId)))
                .filter(e -> !upcoming || !e.end.isBefore(now))
                .sorted(Comparator.comparing(e -> e.start)).map(e -> eventMap(e, u, false)).collect(Collectors.toList());
    }

    private Object action(Event e, User u, String act) {
        Registration reg = registration(e.id, u.id);
        boolean open = !e.end.isBefore(LocalDateTime.now()) && !canceled(e);
        if (e.companyId != u.companyId) throw new ApiError(403, "Událost nepatří Vaší společnosti.");
        switch (act) {
            case "register":
            case "register_as_substitute":
                boolean sub = act.equals("register_as_substitute");
                if (!open) throw new ApiError(422, canceled(e) ? "Událost byla zrušena." : "Událost již proběhla.");
                if (reg != null) throw new ApiError(422, reg.substitute ? "Na tuto událost jste již přihlášen(a) jako náhradník."
                        : "Na tuto událost jste již přihlášen(a).");
                if (!sub && full(e)) throw new ApiError(422, "Kapacita události je naplněna. Můžete se přihlásit jako náhradník.");
                if (sub && !full(e)) throw new ApiError(422, "Na události jsou volná místa, přihlaste se přímo.");
                Registration n = new Registration();
                n.eventId = e.id; n.userId = u.id; n.substitute = sub;
                d.registrations.add(n);
                return ok(sub ? "Byl(a) jste přihlášen(a) jako náhradník." : "Byl(a) jste úspěšně přihlášen(a) na událost.");
            case "unregister":
            case "unregister_as_substitute":
                boolean asSub = act.equals("unregister_as_substitute");
                if (reg == null || reg.substitute != asSub)
                    throw new ApiError(422, asSub ? "Na tuto událost nejste přihlášen(a) jako náhradník." : "Na tuto událost nejste přihlášen(a).");
                if (e.end.isBefore(LocalDateTime.now())) throw new ApiError(422, "Událost již proběhla.");
                if (reg.confirmed) throw new ApiError(422, "Odhlášení již není možné, zadejte důvod neúčasti.");
                d.registrations.remove(reg);
                return ok(asSub ? "Byl(a) jste odhlášen(a) jako náhradník." : "Byl(a) jste odhlášen(a) z události.");
            default:
                throw new ApiError(404, "Požadovaná adresa neexistuje.");
        }
    }

    private Object emergency(Event e, User u, BackendServer.Recorded r) {
        String id = blank(r.query("emergency_id"));
        Emergency reason = d.emergencies.stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(422, "Vyberte platný důvod neúčasti."));
        Registration reg = registration(e.id, u.id);
        if (reg == null || reg.substitute) throw new ApiError(422, "Na tuto událost nejste přihlášen(a).");
        if (reg.emergencyId != null) throw new ApiError(422, "Důvod neúčasti již byl zadán.");
        reg.emergencyId = reason.id;
        return ok("Důvod neúčasti byl uložen.");
    }

    private Object interest(List<Map<String, String>> into, BackendServer.Recorded r, String prefix, String success) {
        String email = blank(r.query(prefix + "[email]")), phone = blank(r.query(prefix + "[phone]"));
        if (email == null && phone == null) throw new ApiError(422, "Musíte vyplnit email nebo telefon!");
        for (Map<String, String> c : into)
            if ((email != null && email.equalsIgnoreCase(c.get("email"))) || (phone != null && phone.equals(c.get("phone"))))
                throw new ApiError(422, "Zájem jste již projevil(a).");
        Map<String, String> c = new LinkedHashMap<>();
        c.put("email", email);
        c.put("phone", phone);
        c.put("comment", blank(r.query(prefix + "[comment]")));
        into.add(c);
        return ok(success);
    }

    List<Map<String, String>> candidates(int eventId) { return new ArrayList<>(event(String.valueOf(eventId)).candidates); }

    List<Map<String, String>> postInterests(int postId) { return new ArrayList<>(post(String.valueOf(postId)).interests); }

    // ---------------------------------------------------------------- messages

    private Object messages(User u) {
        return d.messages.stream().filter(m -> m.userId == u.id).map(m -> map(
                "event", m.eventId == null ? null : eventMap(event(String.valueOf(m.eventId)), u, false),
                "device_message", map("id", m.messageId, "title", m.title, "perex", m.perex, "content", m.content,
                        "device_messages_user_id", m.id, "status", m.status, "event_id", m.eventId)))
                .collect(Collectors.toList());
    }

    private Object demands(Integer company) {
        return d.anonymousDemands.stream().filter(x -> company == null || x.companyId == company)
                .map(x -> map("id", x.id, "title", x.title, "perex", x.perex, "content", x.content,
                        "device_messages_user_id", null, "status", null, "event_id", x.eventId))
                .collect(Collectors.toList());
    }

    private Object messageStatus(String id, User u, BackendServer.Recorded r) {
        Message m = d.messages.stream().filter(x -> x.userId == u.id && String.valueOf(x.id).equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "Zpráva nenalezena."));
        String status = blank(r.query("device_messages_user[status]"));
        if (!Arrays.asList("read", "accepted", "rejected").contains(status)) throw new ApiError(422, "Neplatný stav zprávy: " + status);
        boolean answered = "accepted".equals(m.status) || "rejected".equals(m.status);
        if (status.equals("read")) {
            if (!answered) m.status = "read";
            return ok("Zpráva byla přečtena.");
        }
        if (answered) throw new ApiError(422, "Na tuto zprávu jste již odpověděl(a).");
        m.status = status;
        return ok(status.equals("accepted") ? "Nabídku jste přijal(a)." : "Nabídku jste odmítl(a).");
    }

    // ---------------------------------------------------------------- stable objects and time cards

    private Object stableCalendar(BackendServer.Recorded r, User u) {
        LocalDate start = date(r.query("start")), end = date(r.query("end"));
        if (start == null || end == null) throw new ApiError(400, "Zadejte začátek a konec období.");
        return d.stableObjectsCalendar.stream().filter(s -> s.userId == u.id)
                .filter(s -> !s.startAt.toLocalDate().isAfter(end) && !s.endAt.toLocalDate().isBefore(start))
                .sorted(Comparator.comparing(s -> s.startAt)).collect(Collectors.toList());
    }

    private Object timeCards(User u) {
        return d.timeCards.stream().filter(t -> t.userId == u.id)
                .map(t -> map("id", t.id, "name", t.name, "datetime_from", t.from, "datetime_to", t.to)).collect(Collectors.toList());
    }

    private Object timeCard(String id, User u) {
        return d.timeCards.stream().filter(t -> t.userId == u.id && t.id.equals(id)).map(t -> t.detail).findFirst()
                .orElseThrow(() -> new ApiError(404, "Výkaz nenalezen."));
    }

    private Object stableTime(User u) {
        StableTime s = d.stableObjectsTime.stream().filter(x -> x.userId == u.id).findFirst().orElseGet(StableTime::new);
        long sum = s.shifts.stream().mapToLong(m -> amount(m.get("payment"))).sum() + s.bonuses.stream().mapToLong(m -> amount(m.get("amount"))).sum();
        return map("shifts", s.shifts, "bonuses", s.bonuses, "total_sum", String.valueOf(sum));
    }

    private static long amount(String v) {
        String digits = v == null ? "" : v.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    // ---------------------------------------------------------------- posts

    private Post post(String id) {
        return d.posts.stream().filter(p -> String.valueOf(p.id).equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, "Příspěvek nenalezen."));
    }

    private Object posts(BackendServer.Recorded r, User u, String kind) {
        Integer company = company(r, u);
        List<Post> list = d.posts.stream().filter(p -> kind.equals(p.kind) && (company == null || p.companyId == company))
                .sorted(Comparator.comparing((Post p) -> p.day).reversed()).collect(Collectors.toList());
        return near(list, r, p -> new Double[]{p.latitude, p.longitude}).stream().map(this::postMap).collect(Collectors.toList());
    }

    private Map<String, Object> postMap(Post p) {
        return map("id", p.id, "title", p.title, "perex", p.perex, "content", p.content, "latitude", str(p.latitude),
                "longitude", str(p.longitude), "content_cleared", p.contentCleared, "date", p.date, "logo", p.logo,
                "banner", p.banner, "attachments", p.attachments);
    }
}
