// The micro applications' calls: the school calendar (teach years with their terms and holidays,
// dated actions and each user's personal affairs, which saving and deleting change), the office
// phone book with its search, and the bus timetable with its notes and notices. Dates in the data
// file are month-days of every year ("+" = of the teach year's second year) or days from today.
package com.syneren.stubserver;

import static com.syneren.stubserver.CampusServer.fail;
import static com.syneren.stubserver.CampusServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * today is fixed when the object is built, so the action dates given as days from today stay the
 * same while the server runs. Personal affairs live only in the personal list, coded PA1, PA2 and
 * so on in order of saving. Every calendar query goes through on, which matches dated actions by
 * month-day suffix and then adds that user's affairs. For the routes with a code in the path,
 * signed checks the signature against the template before the handler runs. Paging counts pageNum
 * from 1 and defaults to pageSize 10. The phone-book search walks the tree breadth first and does
 * not look inside an entry that already matched.
 */
public class MicroRoutes {
    private final JsonObject data = CampusServer.load("/micro-data.json");
    /** Saved personal affairs: code, userCode, date, content, createdDate. */
    private final List<JsonObject> personal = new ArrayList<>();
    private int nextCode = 1;
    private final LocalDate today = LocalDate.now();

    public static void register(CampusServer server) {
        MicroRoutes m = new MicroRoutes();
        String c = "/generalservice/calendarTeachYear/", pa = "/generalservice/calendarPersonalActivity";
        server.signed(c + "listTeachYearInfo", m::teachYears);
        server.signed(c + "listTeachYearActionMonthly4Ump", p -> m.actions(p, LocalDate.parse(p.get("yearMonthFrom") + "-01"),
                LocalDate.parse(p.get("yearMonthTo") + "-01").with(TemporalAdjusters.lastDayOfMonth())));
        server.signed(c + "listTeachYearActionDaily", m::daily);
        // calls with a code in the path are signed over the path with "%s" in its place
        server.route(c + "listTeachYearActionTeachYearly/{}", p -> signed(c + "listTeachYearActionTeachYearly/%s", p, () -> m.teachYearActions(p)));
        server.route(pa + "/{}", p -> signed(pa + "/%s", p, () -> "DELETE".equals(p.get(CampusServer.METHOD)) ? m.delete(p) : m.detail(p)));
        server.signed(pa, m::save);
        server.signed("/generalservice/contact/listContact", p -> ok(list(page(p, m.data.getAsJsonArray("contacts")))));
        server.signed("/generalservice/contact/searchPhoneNumber", m::search);
        String b = "/busqueryweb/bus/app/";
        server.route(b + "listBusRoute", p -> {
            JsonObject content = new JsonObject();
            content.add("busRouteInfoList", m.data.get("busRoutes"));
            return ok(content);
        });
        server.route(b + "getBusNotesInfo", p -> ok(m.data.get("busNotes")));
        server.route(b + "listBusNotice", p -> {
            JsonArray notices = new JsonArray();
            for (JsonElement text : m.data.getAsJsonArray("busNotices")) {
                JsonObject notice = new JsonObject();
                notice.add("noticeDetail", text);
                notices.add(notice);
            }
            JsonObject content = list(page(p, notices));
            content.addProperty("total", notices.size());
            return ok(content);
        });
    }

    private static Object signed(String template, Map<String, String> p, Supplier<Object> answer) {
        return CampusServer.signatureValid(template, p) ? answer.get() : fail(CampusServer.SIGN_ERROR, "签名错误");
    }

    private static JsonObject list(JsonArray items) {
        JsonObject content = new JsonObject();
        content.add("list", items);
        return content;
    }

    private static JsonArray page(Map<String, String> p, JsonArray all) {
        int size = Integer.parseInt(p.getOrDefault("pageSize", "10")), from = (Integer.parseInt(p.getOrDefault("pageNum", "1")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** "MM-dd" of the teach year starting in year, "+MM-dd" of the year after. */
    private static LocalDate date(int year, String monthDay) {
        return LocalDate.parse((monthDay.startsWith("+") ? year + 1 + "-" + monthDay.substring(1) : year + "-" + monthDay));
    }

    private JsonArray terms(int year, String kind, String name) {
        JsonArray terms = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("teachYear").getAsJsonArray(kind)) {
            JsonObject term = new JsonObject();
            term.add(name, e.getAsJsonObject().get(name));
            term.addProperty("startDate", date(year, e.getAsJsonObject().get("start").getAsString()).toString());
            term.addProperty("endDate", date(year, e.getAsJsonObject().get("end").getAsString()).toString());
            terms.add(term);
        }
        return terms;
    }

    /** teachYearList "2025-2029": the teach years starting 2025 to 2028. */
    private Object teachYears(Map<String, String> p) {
        String[] range = p.getOrDefault("teachYearList", "").split("-");
        if (range.length != 2) {
            return fail("20001", "学年范围不正确");
        }
        JsonArray years = new JsonArray();
        for (int y = Integer.parseInt(range[0]); y < Integer.parseInt(range[1]); y++) {
            JsonObject year = new JsonObject();
            year.addProperty("teachYearCode", "TY" + y);
            year.add("semesterInfo", terms(y, "semesters", "semester"));
            year.add("holidayInfo", terms(y, "holidays", "holiday"));
            years.add(year);
        }
        JsonObject content = new JsonObject();
        content.add("teachYearInfoList", years);
        return ok(content);
    }

    private Object teachYearActions(Map<String, String> p) {
        String code = p.get("{}");
        if (!code.matches("TY\\d{4}")) {
            return fail("20002", "学年不存在");
        }
        int year = Integer.parseInt(code.substring(2));
        return actions(p, LocalDate.of(year, 9, 1), LocalDate.of(year + 1, 8, 31));
    }

    /** The day's actions: the dated ones, then the user's personal affairs. */
    private List<JsonObject> on(LocalDate day, String userCode) {
        List<JsonObject> actions = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("actions")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("date") ? day.toString().endsWith(a.get("date").getAsString()) : day.equals(today.plusDays(a.get("day").getAsInt()))) {
                JsonObject action = a.deepCopy();
                action.addProperty("actionDateTime", day.toString());
                actions.add(action);
            }
        }
        for (JsonObject affair : personal) {
            if (affair.get("date").getAsString().equals(day.toString()) && affair.get("userCode").getAsString().equals(userCode)) {
                JsonObject action = new JsonObject();
                action.addProperty("actionDateTime", day.toString());
                action.addProperty("title", "个人日程");
                action.add("content", affair.get("content"));
                action.addProperty("actionOrigin", "PERSONAL_ACTIVITY");
                action.add("refCode", affair.get("code"));
                actions.add(action);
            }
        }
        return actions;
    }

    private Object actions(Map<String, String> p, LocalDate from, LocalDate to) {
        JsonArray dates = new JsonArray();
        for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
            List<JsonObject> actions = on(day, p.get("userCode"));
            if (!actions.isEmpty()) {
                JsonObject date = new JsonObject();
                date.addProperty("date", day.toString());
                date.add("actionNameForShow", actions.get(0).get("title"));
                JsonArray origins = new JsonArray(), daily = new JsonArray();
                for (JsonObject action : actions) {
                    if (!origins.contains(action.get("actionOrigin"))) {
                        origins.add(action.get("actionOrigin"));
                    }
                    daily.add(action);
                }
                date.add("actionOriginList", origins);
                date.add("dailyActionList", daily);
                dates.add(date);
            }
        }
        JsonObject content = new JsonObject();
        content.add("dateActionList", dates);
        return ok(content);
    }

    /** The teaching week of the day: weeks count from the Monday of its term's first week. */
    private String week(LocalDate day) {
        for (int y = day.getYear() - 1; y <= day.getYear(); y++) {
            for (JsonElement term : terms(y, "semesters", "semester")) {
                LocalDate start = LocalDate.parse(term.getAsJsonObject().get("startDate").getAsString());
                if (!day.isBefore(start) && !day.isAfter(LocalDate.parse(term.getAsJsonObject().get("endDate").getAsString()))) {
                    return ChronoUnit.DAYS.between(start.with(DayOfWeek.MONDAY), day) / 7 + 1 + "";
                }
            }
        }
        return "";
    }

    private Object daily(Map<String, String> p) {
        if (p.get("date") == null) {
            return fail("20001", "日期不能为空");
        }
        LocalDate day = LocalDate.parse(p.get("date"));
        JsonArray all = new JsonArray();
        on(day, p.get("userCode")).forEach(all::add);
        JsonObject content = list(page(p, all));
        content.addProperty("week", week(day));
        return ok(content);
    }

    private Object save(Map<String, String> p) {
        String text = p.getOrDefault("personalActivityContent", "").trim();
        if (text.isEmpty()) {
            return fail("20001", "个人日程内容不能为空");
        }
        if (text.length() > 100) {
            return fail("20001", "个人日程内容不能超过100字");
        }
        if (p.get("personalActivityDate") == null || p.get("userCode") == null) {
            return fail("20001", "日期和用户不能为空");
        }
        JsonObject affair = new JsonObject();
        affair.addProperty("code", "PA" + nextCode++);
        affair.addProperty("userCode", p.get("userCode"));
        affair.addProperty("date", LocalDate.parse(p.get("personalActivityDate")).toString());
        affair.addProperty("content", text);
        affair.addProperty("createdDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        personal.add(affair);
        return ok(null);
    }

    private JsonObject find(String code) {
        return personal.stream().filter(a -> a.get("code").getAsString().equals(code)).findFirst().orElse(null);
    }

    private Object detail(Map<String, String> p) {
        JsonObject affair = find(p.get("{}"));
        if (affair == null) {
            return fail("20002", "个人日程不存在");
        }
        JsonObject content = new JsonObject();
        content.add("createdDate", affair.get("createdDate"));
        content.add("personalActivityCode", affair.get("code"));
        content.add("personalActivityContent", affair.get("content"));
        return ok(content);
    }

    private Object delete(Map<String, String> p) {
        JsonObject affair = find(p.get("{}"));
        return affair != null && personal.remove(affair) ? ok(null) : fail("20002", "个人日程不存在");
    }

    /** Entries whose name holds the text, each with its subtree. */
    private Object search(Map<String, String> p) {
        String text = p.getOrDefault("searchContent", "").trim();
        JsonArray found = new JsonArray();
        List<JsonElement> pending = new ArrayList<>();
        data.getAsJsonArray("contacts").forEach(pending::add);
        while (!text.isEmpty() && !pending.isEmpty()) {
            JsonObject entry = pending.remove(0).getAsJsonObject();
            if (entry.get("name").getAsString().contains(text)) {
                found.add(entry);
            } else {
                entry.getAsJsonArray("children").forEach(pending::add);
            }
        }
        return ok(list(page(p, found)));
    }
}
