// Stand-in for the app's REST backend: the records it keeps in memory, as read from backend-data.json.
package com.brivolia.backend;

import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Root of the data file; field names map to snake_case keys. */
final class Data {
    List<Company> companies = new ArrayList<>();
    List<User> users = new ArrayList<>();
    List<Office> districtOffices = new ArrayList<>();
    List<Emergency> emergencies = new ArrayList<>();
    List<Event> events = new ArrayList<>();
    List<Registration> registrations = new ArrayList<>();
    List<Message> messages = new ArrayList<>();
    List<Demand> anonymousDemands = new ArrayList<>();
    List<Post> posts = new ArrayList<>();
    List<TimeCard> timeCards = new ArrayList<>();
    List<StableTime> stableObjectsTime = new ArrayList<>();
    List<StableItem> stableObjectsCalendar = new ArrayList<>();

    static final class Company { int id; String name; String fullName; }

    static final class User {
        int id; int companyId;
        String firstName, lastName, email, password, phone, mobile, avatarUrl, role;
        boolean hasRoles, hasGuardBooksAllowedEvents, showCeedWorkedTime, disabledDeviceNotifications;
        Integer hourlyRate;
        List<List<String>> qualification;
        transient String deviceToken;
    }

    static final class Phone { String name, number, email; }

    static final class Office {
        int id; int companyId; String name, address, description, www; List<Phone> phones = new ArrayList<>();
    }

    static final class Emergency { int id; String name; }

    static final class Event {
        int id; int companyId; int capacity;
        String name, place, city, description, color, logo, dbStatus, deduction, note, mainEventPlaceNote;
        String coordinator, coordinatorAvatarUrl, coordinatorPhone, coordinatorMobile, coordinatorEmail;
        String districtOffice, startPosition, startTime, supervisorLabel, supervisorPhone, supervisorAvatarUrl;
        Double latitude, longitude;
        boolean top, allDay;
        /** Relative: "+3 08:00", days from today and a time. */
        String from, to;
        List<Map<String, String>> eventsPlaces;
        transient LocalDateTime start, end;
        transient List<Map<String, String>> candidates = new ArrayList<>();
    }

    /** confirmed: confirmed by the coordinator, so it can no longer be cancelled, only excused with a reason. */
    static final class Registration { int eventId; int userId; boolean substitute, confirmed; Integer emergencyId; }

    /** id is the per-user row (device_messages_user_id); messageId is the message itself. */
    static final class Message {
        int id; int messageId; int userId; Integer eventId; String title, perex, content, status;
    }

    static final class Demand { int id; int companyId; Integer eventId; String title, perex, content; }

    static final class Post {
        int id; int companyId; String kind;
        String title, perex, content, contentCleared, date, logo, banner;
        Double latitude, longitude;
        List<String> attachments = new ArrayList<>();
        transient List<Map<String, String>> interests = new ArrayList<>();
        transient LocalDate day;
    }

    static final class TimeCard { int userId; String id, name, from, to; JsonObject detail; }

    static final class StableTime {
        int userId; List<Map<String, String>> shifts = new ArrayList<>(); List<Map<String, String>> bonuses = new ArrayList<>();
    }

    static final class StableItem {
        int userId; boolean allDay;
        String title, start, end, role, stableObject, user, substituteLabel, substituteUser, className, supplierName;
        String guardBooksRecordsUrl, controlDocumentsUrl;
        boolean isNotTakenPosition, isCanceled, guardBooksRecordsEnabled, isSupplierUser;
        transient LocalDateTime startAt, endAt;
    }
}
