// Stand-in for the app's REST backend: the in-memory tables it answers from, seeded on creation.
package stubs.backend;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend (MainService): the in-memory tables that BackendServer answers
 * from, and the operations that change them. A new instance seeds itself (see seed()).
 * Stock rule (from the unbind reasons' notes): starting a monitoring or binding a meter takes one
 * unit from the site's stock; a return ("库存+1") puts it back, a loss ("丢失+1") counts it lost.
 * Launching a transfer freezes its units at the out site, confirming moves them to the in site,
 * revoking unfreezes them. Every such change is also logged as a StockEvent for the statistics.
 */
public class BackendData {
    public static class Hospital { public String id, name; }
    public static class Staff {
        public String userId, sysUserId, id, name, phone, roleType, roleId, hospitalId;
        public boolean disabled;
    }
    public static class Patient {
        public String id, name, idCard, phone, hospitalId, address, doctorUserId = "", createUserName = "";
        public boolean archived;
        public long createTime;
    }
    public static class Device { public String sn, hospitalId; }
    public static class EcgState {
        public String id, deviceSn, patientUserId, hospitalId, status, operationUserId, comingMode = "5",
                firmwareVersion = "", thirdApplyNum = "", thirdCheckNum = "", thirdPatientId = "",
                returnUserId = "", unbindReason = "", reportNo = "";
        public long ecgStartTime, createTime, updateTime, returnTime;
        public boolean deleted;
    }
    public static class Binding {
        public String id, equipmentType, deviceSn, patientUserId, hospitalId, operatorUserId, unbindReason = "";
        public long bindTime, unbindTime;
        public boolean active = true;
    }
    public static class Measure {
        public String id, type, patientUserId, name, resourceType, hospitalId, detectType = "", glucose = "";
        public int high, low;
        public long inspectionTime, createTime;
    }
    public static class EcgRecord {
        public String reportNo, deviceSn, patientUserId, hospitalId, fileKey, uploadUserId, thirdCheckNum = "";
        public int length, polls;
        public boolean daily, audited;
        public long takeTime, uploadTime, startUploadTime, endUploadTime;
    }
    public static class Category { public String id, name; }
    public static class Stock { public int number, freeze, lost; }
    public static class Transfer {
        public String id, outHospitalId, inHospitalId, launchUserId, acceptUserId, launchRemarks,
                receiveRemarks = "", status = "LAUNCHED", sendType = "";
        public long createTime, receiveTime;
        public Map<String, Integer> items = new LinkedHashMap<>();
    }
    /** kind: MONITOR, SALES, REVERT, LOSS, RECEIVE, ACCOUNT (sent out). */
    public static class StockEvent {
        public String hospitalId, categoryId, userId, kind;
        public int quantity;
        public long time;
    }
    public static class Schedule {
        public String id, hospitalId, hostingType, remarks, creatorUserId;
        public long arriveTime, createTime, updateTime;
        public List<Map<String, String>> market = new ArrayList<>(), temporary = new ArrayList<>();
    }
    public static class Manual {
        public String id, title, content;
        public int zOrder;
        public long createTime;
        public Set<String> readers = new LinkedHashSet<>();
    }
    public static class Barcode { public String checkNum, patientId, thirdApplyNum, thirdPatientId; }

    public static final String ECG = "C1", PRESSURE = "C2", GLUCOSE = "C3";

    public final List<Hospital> hospitals = new ArrayList<>();
    public final List<Staff> staff = new ArrayList<>();
    public final List<Patient> patients = new ArrayList<>();
    public final List<Device> devices = new ArrayList<>();
    public final List<EcgState> states = new ArrayList<>();
    public final List<Binding> bindings = new ArrayList<>();
    public final List<Measure> measures = new ArrayList<>();
    public final List<EcgRecord> records = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final Map<String, Map<String, Stock>> stock = new LinkedHashMap<>();
    public final List<Transfer> transfers = new ArrayList<>();
    public final List<StockEvent> events = new ArrayList<>();
    public final List<Schedule> schedules = new ArrayList<>();
    public final List<Manual> manuals = new ArrayList<>();
    public final List<Barcode> barcodes = new ArrayList<>();
    /** The OSS bucket: object key -> bytes. */
    public final Map<String, byte[]> objects = new LinkedHashMap<>();
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** token -> userId */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    private int sequence = 100;

    public BackendData() {
        seed();
    }

    public String nextId(String prefix) {
        return prefix + (++sequence);
    }

    public static long dayStart(long time) {
        ZoneId zone = ZoneId.systemDefault();
        return LocalDate.ofInstant(Instant.ofEpochMilli(time), zone).atStartOfDay(zone).toInstant().toEpochMilli();
    }

    public static int age(String idCard) {
        return idCard.length() < 10 ? 0 : LocalDate.now().getYear() - Integer.parseInt(idCard.substring(6, 10));
    }

    public Hospital hospital(String id) {
        return hospitals.stream().filter(h -> h.id.equals(id)).findFirst().orElse(null);
    }

    public String hospitalName(String id) {
        Hospital h = hospital(id);
        return h == null ? "" : h.name;
    }

    public Staff user(String userId) {
        return staff.stream().filter(s -> s.userId.equals(userId)).findFirst().orElse(null);
    }

    public String userName(String userId) {
        Staff s = user(userId);
        return s == null ? "" : s.name;
    }

    public Patient patient(String id) {
        return patients.stream().filter(p -> p.id.equals(id)).findFirst().orElse(null);
    }

    public Patient patientByIdCard(String idCard) {
        return patients.stream().filter(p -> p.idCard.equalsIgnoreCase(idCard)).findFirst().orElse(null);
    }

    public Device device(String sn) {
        return devices.stream().filter(d -> d.sn.equals(sn)).findFirst().orElse(null);
    }

    /** The state row of a device that is bound to a patient (not yet returned). */
    public EcgState activeState(String deviceSn) {
        return states.stream().filter(s -> !s.deleted && s.deviceSn.equals(deviceSn)).findFirst().orElse(null);
    }

    public EcgState activeStateOfPatient(String patientId) {
        return states.stream().filter(s -> !s.deleted && s.patientUserId.equals(patientId)).findFirst().orElse(null);
    }

    public Stock stock(String hospitalId, String categoryId) {
        return stock.computeIfAbsent(hospitalId, k -> new LinkedHashMap<>()).computeIfAbsent(categoryId, k -> new Stock());
    }

    public void event(long time, String hospitalId, String categoryId, String userId, String kind, int quantity) {
        StockEvent e = new StockEvent();
        e.time = time; e.hospitalId = hospitalId; e.categoryId = categoryId; e.userId = userId; e.kind = kind; e.quantity = quantity;
        events.add(e);
    }

    /** One unit of the category leaves the site's stock for a patient. */
    public void takeUnit(long time, String hospitalId, String categoryId, String userId) {
        Stock s = stock(hospitalId, categoryId);
        s.number = Math.max(0, s.number - 1);
        event(time, hospitalId, categoryId, userId, "MONITOR", 1);
    }

    /** A unit comes back from a patient: its reason's note says stock+1 or lost+1. */
    public void returnUnit(long time, String hospitalId, String categoryId, String userId, String reason) {
        Stock s = stock(hospitalId, categoryId);
        if (Set.of("DATA_READ_FAIL", "DEVICE_UNABLE_USE", "RETURN").contains(reason)) {
            s.number++;
            event(time, hospitalId, categoryId, userId, "REVERT", 1);
        } else if (!"NO_USE".equals(reason)) {
            s.lost++;
            event(time, hospitalId, categoryId, userId, "LOSS", 1);
        }
    }

    public EcgState startMonitoring(long time, String sn, String patientId, String status, String hospitalId, String userId) {
        EcgState s = new EcgState();
        s.id = nextId("ES"); s.deviceSn = sn; s.patientUserId = patientId; s.status = status; s.hospitalId = hospitalId;
        s.operationUserId = userId; s.ecgStartTime = s.createTime = s.updateTime = time;
        states.add(s);
        takeUnit(time, hospitalId, ECG, userId);
        return s;
    }

    public void returnDevice(long time, EcgState s, String userId, String reason) {
        s.deleted = true; s.returnTime = s.updateTime = time; s.returnUserId = userId; s.unbindReason = reason;
        returnUnit(time, s.hospitalId, ECG, userId, reason);
    }

    public Binding bind(long time, String type, String sn, String patientId, String hospitalId, String userId) {
        Binding b = new Binding();
        b.id = nextId("BD"); b.equipmentType = type; b.deviceSn = sn; b.patientUserId = patientId;
        b.hospitalId = hospitalId; b.operatorUserId = userId; b.bindTime = time;
        bindings.add(b);
        takeUnit(time, hospitalId, meterCategory(type), userId);
        return b;
    }

    public static String meterCategory(String equipmentType) {
        return "GLUCOSE_METER".equals(equipmentType) ? GLUCOSE : PRESSURE;
    }

    /** Records an uploaded ECG file as a report; a 24-hour upload marks the device's state as uploaded. */
    public EcgRecord addRecord(long time, String sn, String patientId, String hospitalId, String fileKey, int length,
                               boolean daily, long takeTime, long startUploadTime, String userId) {
        EcgRecord r = new EcgRecord();
        r.reportNo = nextId("RPT" + String.format("%tY%<tm%<td", time));
        r.deviceSn = sn; r.patientUserId = patientId; r.hospitalId = hospitalId; r.fileKey = fileKey; r.length = length;
        r.daily = daily; r.takeTime = takeTime; r.uploadTime = r.endUploadTime = time; r.uploadUserId = userId;
        r.startUploadTime = startUploadTime > 0 ? startUploadTime : time;
        EcgState s = activeState(sn);
        if (!daily && s != null && s.patientUserId.equals(patientId)) {
            s.status = "DEVICE_UPLOADING_FINISH"; s.reportNo = r.reportNo; s.updateTime = time;
            r.thirdCheckNum = s.thirdCheckNum;
        }
        records.add(r);
        event(time, hospitalId, ECG, userId, "SALES", 1);
        return r;
    }

    public Transfer launch(long time, String out, String in, String userId, String acceptUserId, String remarks, Map<String, Integer> items) {
        Transfer t = new Transfer();
        t.id = nextId("TR"); t.outHospitalId = out; t.inHospitalId = in; t.launchUserId = userId;
        t.acceptUserId = acceptUserId; t.launchRemarks = remarks; t.createTime = time; t.items.putAll(items);
        items.forEach((category, n) -> { Stock s = stock(out, category); s.number -= n; s.freeze += n; });
        transfers.add(t);
        return t;
    }

    public void confirm(long time, Transfer t, String remarks, String sendType) {
        t.status = "CONFIRMED"; t.receiveTime = time; t.receiveRemarks = remarks; t.sendType = sendType;
        t.items.forEach((category, n) -> {
            stock(t.outHospitalId, category).freeze -= n;
            stock(t.inHospitalId, category).number += n;
            event(time, t.outHospitalId, category, t.launchUserId, "ACCOUNT", n);
            event(time, t.inHospitalId, category, t.acceptUserId, "RECEIVE", n);
        });
    }

    public void revoke(Transfer t) {
        t.items.forEach((category, n) -> { Stock s = stock(t.outHospitalId, category); s.number += n; s.freeze -= n; });
        transfers.remove(t);
    }

    /**
     * An .ecg file as the app's ECG SDK writes one: a 32-byte head ("ECG", version, 250 Hz, gain,
     * take time, SN), then a record a second (a 15-byte head with the heart rate at byte 7, and
     * 250 samples); a minute at a rate derived from the SN, a spike on each beat.
     */
    public static byte[] ecgFile(String sn, long takeTime) {
        int rate = 60 + Math.floorMod(sn.hashCode(), 40);
        ByteBuffer b = ByteBuffer.allocate(32 + 60 * 515).order(ByteOrder.LITTLE_ENDIAN);
        b.put("ECG".getBytes(StandardCharsets.ISO_8859_1)).put((byte) 1).putShort((short) 250).putShort((short) 10)
                .putLong(takeTime).put(Arrays.copyOf(sn.getBytes(StandardCharsets.ISO_8859_1), 16));
        for (int s = 0; s < 60; s++) {
            b.put((byte) 0).putInt(s).put((byte) 90).put((byte) 0).put((byte) (rate + s % 5 - 2)).putShort((short) 365).putInt(0).put((byte) 0);
            for (int i = s * 250; i < s * 250 + 250; i++) b.putShort((short) (i % (15000 / rate) < 3 ? 120 : 0));
        }
        return b.array();
    }

    private void seed() {
        long now = System.currentTimeMillis(), hour = 3_600_000L, day = 24 * hour;
        String[] cities = {"杭州", "宁波", "温州", "绍兴", "嘉兴", "湖州"};
        String[] kinds = {"第一人民医院", "中医院", "妇幼保健院", "中心医院"};
        for (int i = 0; i < 24; i++) {
            Hospital h = new Hospital();
            h.id = String.format("H%02d", i + 1);
            h.name = cities[i % 6] + kinds[i / 6];
            hospitals.add(h);
        }
        String[][] cats = {{ECG, "心电贴"}, {PRESSURE, "血压计"}, {GLUCOSE, "血糖仪"}};
        for (String[] c : cats) { Category k = new Category(); k.id = c[0]; k.name = c[1]; categories.add(k); }
        int[][] counts = {{30, 10, 10}, {12, 5, 4}, {8, 3, 0}, {5, 0, 2}};
        for (int i = 0; i < counts.length; i++)
            for (int j = 0; j < 3; j++) stock(hospitals.get(i).id, cats[j][0]).number = counts[i][j];
        stock("H03", ECG).lost = 1;

        String[][] users = {
                {"U1", "13800000001", "张管理", "ADMIN", "H01", ""}, {"U2", "13800000002", "李市场", "BD", "H01", ""},
                {"U3", "13800000003", "王兼职", "BD_PART_TIME", "H02", ""}, {"U4", "13800000004", "赵停用", "BD", "H02", "disabled"}};
        for (String[] u : users) {
            Staff s = new Staff();
            s.userId = u[0]; s.sysUserId = "S" + u[0]; s.id = "AR" + u[0]; s.phone = u[1]; s.name = u[2];
            s.roleType = u[3]; s.roleId = roleId(u[3]); s.hospitalId = u[4]; s.disabled = !u[5].isEmpty();
            staff.add(s);
        }
        String[][] people = {
                {"P1", "陈一", "330102199001011234", "13900000001", "U1"}, {"P2", "刘二", "330102198502022345", "13900000002", "U1"},
                {"P3", "孙三", "330102197803033456", "13900000003", "U1"}, {"P4", "周四", "330102196504044567", "13900000004", "U2"},
                {"P5", "吴五", "330102199505055678", "13900000005", ""}, {"P6", "郑六", "330102200006066789", "13900000006", ""}};
        for (String[] p : people) {
            Patient x = new Patient();
            x.id = p[0]; x.name = p[1]; x.idCard = p[2]; x.phone = p[3]; x.doctorUserId = p[4];
            x.archived = !p[4].isEmpty(); x.hospitalId = "H01"; x.address = "浙江省杭州市西湖区文三路" + p[0].substring(1) + "号";
            x.createUserName = x.archived ? userName(p[4]) : ""; x.createTime = now - 30 * day;
            patients.add(x);
        }
        for (int i = 1; i <= 8; i++) {
            Device d = new Device();
            d.sn = String.format("T20240000%02d", i);
            d.hospitalId = i <= 6 ? "H01" : "H02";
            devices.add(d);
        }
        startMonitoring(now - 3 * hour, "T2024000002", "P1", "DEVICE_COLLECT", "H01", "U2");
        startMonitoring(now - day, "T2024000003", "P2", "DEVICE_EXPORT", "H01", "U2");
        EcgState old = startMonitoring(now - 4 * day, "T2024000005", "P3", "DEVICE_EXPORT", "H01", "U1");
        seedRecord(now - 3 * day - 2 * hour, "T2024000005", "P3", false, old.ecgStartTime, "U1").audited = true;
        returnDevice(now - 3 * day, old, "U1", "DATA_READ_FAIL");
        EcgState last = startMonitoring(now - 2 * day - 20 * hour, "T2024000004", "P3", "DEVICE_EXPORT", "H01", "U1");
        seedRecord(now - 2 * day, "T2024000004", "P3", false, last.ecgStartTime, "U1");
        seedRecord(now - day + hour, "T2024000001", "P1", true, now - day, "U2").audited = true;

        bind(now - 5 * day, "BLOOD_PRESSURE_METER", "BK2024000000001", "P1", "H01", "U2");
        bind(now - 5 * day, "GLUCOSE_METER", "4YM4MR00001", "P2", "H01", "U2");
        seedMeasure(now - 2 * day, "BLOOD_PRESSURE_METER", "P1", 128, 82, "", "");
        seedMeasure(now - day, "BLOOD_PRESSURE_METER", "P1", 135, 88, "", "");
        seedMeasure(now - 2 * day, "GLUCOSE_METER", "P2", 0, 0, "5.6", "LIMOSIS");
        seedMeasure(now - day, "GLUCOSE_METER", "P2", 0, 0, "7.8", "AFTERLUNCH");

        String[][] codes = {{"202400000001", "P1"}, {"202400000002", "P5"}, {"202400000003", "P4"}};
        for (String[] c : codes) {
            Barcode b = new Barcode();
            b.checkNum = c[0]; b.patientId = c[1]; b.thirdApplyNum = "APPLY" + c[0].substring(3); b.thirdPatientId = "TP" + c[1];
            barcodes.add(b);
        }

        confirm(now - 2 * day, launch(now - 2 * day - 5 * hour, "H01", "H02", "U1", "U3", "补充心电贴", Map.of(ECG, 5)), "", "SYSTEM");
        Map<String, Integer> items = new LinkedHashMap<>();
        items.put(ECG, 3); items.put(PRESSURE, 2);
        confirm(now - day, launch(now - day - 3 * hour, "H01", "H03", "U2", "U2", "新站点铺货", items), "已清点", "ARTIFICIAL");
        launch(now - 2 * hour, "H01", "H02", "U2", "U1", "周末监测备货", Map.of(ECG, 2));

        long tomorrow = dayStart(now) + day;
        seedSchedule(tomorrow + 9 * hour, "H02", "HOSTING", "例行巡访", "U2", List.of(market("U2", "李市场", "ALL_DAY")), List.of());
        seedSchedule(tomorrow + 14 * hour, "H03", "HALF_HOSTING", "设备回收", "U2", List.of(), List.of(market("", "临时工甲", "AFTERNOON")));
        seedSchedule(tomorrow + 3 * day + 10 * hour, "H04", "NOT_HOSTING", "新院洽谈", "U1",
                List.of(market("U1", "张管理", "MORNING"), market("U3", "王兼职", "MORNING")), List.of());

        String[] topics = {"心电贴佩戴", "设备归还流程", "血压计使用", "血糖仪使用", "患者建档", "调拨操作", "排班规范", "数据上传",
                "报告解读", "常见故障", "医院沟通", "库存盘点"};
        for (int i = 0; i < topics.length; i++) {
            Manual m = new Manual();
            m.id = "M" + (i + 1); m.title = topics[i] + "手册"; m.zOrder = i; m.createTime = now - (i + 1) * day;
            m.content = "<h2>" + m.title + "</h2><p>第一步：核对患者信息。</p><p>第二步：按" + topics[i] + "要求操作。</p>";
            manuals.add(m);
        }
        manuals.get(1).readers.add("U1");
    }

    public static String roleId(String roleType) {
        return switch (roleType) { case "ADMIN" -> "ROLE1"; case "BD" -> "ROLE2"; default -> "ROLE3"; };
    }

    public static Map<String, String> market(String id, String name, String workTimeType) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("alias", name); m.put("id", id); m.put("name", name); m.put("workTimeType", workTimeType);
        return m;
    }

    private EcgRecord seedRecord(long time, String sn, String patientId, boolean daily, long takeTime, String userId) {
        String key = "oss/ecg_data/" + String.format("%tY%<tm%<td", time) + "/" + sn + "_" + takeTime + ".ecg";
        objects.put(key, ecgFile(sn, takeTime));
        EcgRecord r = addRecord(time, sn, patientId, "H01", key, daily ? 60 : 86400, daily, takeTime, time - 600_000, userId);
        r.polls = Integer.MAX_VALUE;
        return r;
    }

    private void seedMeasure(long time, String type, String patientId, int high, int low, String glucose, String detectType) {
        Measure m = new Measure();
        m.id = nextId("ME"); m.type = type; m.patientUserId = patientId; m.name = patient(patientId).name;
        m.resourceType = "BLUE_TOOTH"; m.hospitalId = "H01"; m.high = high; m.low = low; m.glucose = glucose;
        m.detectType = detectType; m.inspectionTime = m.createTime = time;
        measures.add(m);
    }

    private void seedSchedule(long arrive, String hospitalId, String hosting, String remarks, String userId,
                              List<Map<String, String>> market, List<Map<String, String>> temporary) {
        Schedule s = new Schedule();
        s.id = nextId("SC"); s.arriveTime = arrive; s.hospitalId = hospitalId; s.hostingType = hosting; s.remarks = remarks;
        s.creatorUserId = userId; s.createTime = s.updateTime = arrive - 2 * 86_400_000L;
        s.market.addAll(market); s.temporary.addAll(temporary);
        schedules.add(s);
    }
}
