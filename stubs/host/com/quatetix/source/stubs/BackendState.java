// Stand-in for the app's backend (not the real server): its data in memory, from a small seed, and the 31
// calls of RetrofitService, each answered from that data and what was sent (../shared/backend.md).
package com.quatetix.source.stubs;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

class BackendState {
    static final String OK = "000000", FAIL = "100001", SIGN_ERROR = "100002";
    static final String ACTIVE = "SUCCESS", FROZEN = "FROZEN";
    static final String[][] ROLES = {{"ADD_USER", "添加用户"}, {"ADD_BATCH", "添加批次"}, {"ADD_LOGISTICS", "添加物流"},
            {"UPDATE_COMPANY", "修改企业信息"}, {"ADD_PRODUCT", "添加产品"}};
    /** The company's processes in their order: {processId, processTitle}. */
    static final String[][] PROCESSES = {{"1", "育苗"}, {"2", "种植"}, {"3", "采收"}, {"4", "包装"}};
    /** {id, name, parent id}: two provinces, two cities each, two areas each, and a province with no cities here. */
    static final String[][] AREAS = {
            {"330000", "浙江省", ""}, {"330100", "杭州市", "330000"}, {"330200", "宁波市", "330000"},
            {"330102", "上城区", "330100"}, {"330106", "西湖区", "330100"}, {"330203", "海曙区", "330200"}, {"330212", "鄞州区", "330200"},
            {"320000", "江苏省", ""}, {"320100", "南京市", "320000"}, {"320500", "苏州市", "320000"},
            {"320102", "玄武区", "320100"}, {"320104", "秦淮区", "320100"}, {"320505", "虎丘区", "320500"}, {"320506", "吴中区", "320500"},
            {"710000", "台湾省", ""}};
    static final List<String> COMPANY_KEYS = Arrays.asList("companyName", "companyContent", "provinceId", "cityId", "areaId",
            "companyStreet", "companyPhone", "companyPostalCode", "companyFax");

    static class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, List<String>> files = new HashMap<>();

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        String file(String key) {
            List<String> f = files.get(key);
            return f == null ? null : f.get(0);
        }

        List<String> allFiles(String key) {
            List<String> f = files.get(key);
            return f == null ? new ArrayList<>() : f;
        }
    }

    static class Reply {
        final String code, msg;
        final Object data;

        Reply(String code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static class User {
        String id, account, pwd, name, mobile, idCardNo, img1, img2, head, parentId, createTime, status = ACTIVE;
        List<String> roles, processes;
    }

    /** A banner, the video, an honour or a quarantine paper. */
    static class Res {
        String id, url, cover, title;
    }

    static class Record {
        String id, parentId, processId, batchNo, title, content, user, remark, createTime, winding = "N";
        List<String> imgs;
    }

    static class Batch {
        String no, title, user, createTime, state = "0";
    }

    static class Product {
        String id, identifier, batchNo, name, content, shelfLife, createTime;
        List<String> imgs;
    }

    final Map<String, String> company = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final List<Res> banners = new ArrayList<>(), honours = new ArrayList<>(), quarantines = new ArrayList<>();
    Res video;
    final List<Record> records = new ArrayList<>();
    final List<Batch> batches = new ArrayList<>();
    final List<Product> products = new ArrayList<>();
    final Map<String, String> sms = new HashMap<>();
    /** Each API call as it reached the server: method, path and query string. */
    final List<String> requests = new ArrayList<>();
    final Map<String, Object> version = new LinkedHashMap<>();
    private final BackendServer server;
    private final Random random = new Random();
    private int seq;

    BackendState(BackendServer server) {
        this.server = server;
        User admin = new User();
        admin.id = next();
        admin.account = "admin";
        admin.pwd = "admin123";
        admin.name = "管理员";
        admin.mobile = "13800000000";
        admin.idCardNo = "330106199001011234";
        admin.parentId = "0";
        admin.createTime = now();
        admin.roles = codes(String.join(",", column(ROLES)));
        admin.processes = processIds(String.join(",", column(PROCESSES)));
        users.put(admin.id, admin);
        String[] seed = {"companyId", "1", "companyName", "绿源农业有限公司", "companyContent", "专注绿色蔬菜种植与加工。",
                "companyPhone", "0571-88880000", "companyStreet", "文三路100号", "companyPostalCode", "310012",
                "companyFax", "0571-88880001", "provinceId", "330000", "cityId", "330100", "areaId", "330106"};
        for (int i = 0; i < seed.length; i += 2) company.put(seed[i], seed[i + 1]);
        banners.add(res(server.store(png(0x2E7D32), "banner.png"), null, null));
        banners.add(res(server.store(png(0x1565C0), "banner.png"), null, null));
        Batch b = new Batch();
        b.no = "PC0001";
        b.title = "首批蔬菜";
        b.user = admin.name;
        b.createTime = now();
        batches.add(b);
        String[] v = {"appVersion", "4", "appName", "溯源", "isValid", "Y", "isForcedUpdate", "N", "appDownloadUrl", "", "id", "1"};
        for (int i = 0; i < v.length; i += 2) version.put(v[i], v[i + 1]);
    }

    /** One API call; null for a path that is not one. */
    Reply handle(String path, Req r) {
        User u = users.get(r.s("userId"));
        switch (path) {
            case "user/userLogin.do": {
                User x = byAccount(r.s("userAccount"));
                if (x == null || !x.pwd.equals(r.s("password"))) return fail("账号或密码错误");
                if (!ACTIVE.equals(x.status)) return fail("账号已被冻结");
                return ok("登录成功", userInfo(x));
            }
            case "user/queryUserInfo.do":
                return u == null ? noUser() : ok("查询成功", userInfo(u));
            case "user/queryUserList.do": {
                List<Object> list = new ArrayList<>();
                for (User x : users.values()) {
                    if (x.parentId.equals(r.s("parentUserId")) && x.name.contains(r.s("userName"))) list.add(userJson(x));
                }
                return ok("查询成功", m("userInfoDTOList", list));
            }
            case "user/addUser.do":
                return addUser(r);
            case "user/updateUserStatus.do": {
                User x = byAccount(r.s("userAccount"));
                if (x == null) return fail("账号不存在");
                if (!r.s("userStatus").matches("0[01]")) return fail("账号状态不正确");
                x.status = r.s("userStatus").equals("01") ? FROZEN : ACTIVE;
                return ok(x.status.equals(FROZEN) ? "冻结成功" : "解冻成功", null);
            }
            case "user/updateUserRole.do":
                if (u == null) return noUser();
                u.processes = processIds(r.s("processIds"));
                u.roles = codes(r.s("sysRoleCodes"));
                return ok("授权成功", null);
            case "user/getAllSysRoleList.do":
                return ok("查询成功", m("systemRoleDTOList", roleList(codes(String.join(",", column(ROLES))))));
            case "process/queryCompanyProcessList.do":
                return u == null ? noUser() : ok("查询成功", m("processList", processList(processIds(String.join(",", column(PROCESSES))))));
            case "message/getMessageNumber.do":
                if (!r.s("phone").matches("1\\d{10}")) return fail("手机号格式不正确");
                sms.put(r.s("phone"), String.format("%06d", random.nextInt(1000000)));
                return ok("验证码已发送", null);
            case "user/resetUserPwd.do": {
                User x = byAccount(r.s("userAccount"));
                if (x == null) return fail("账号不存在");
                if (!x.mobile.equals(r.s("userMobile"))) return fail("手机号与账号不符");
                if (r.s("userNewPwd").isEmpty()) return fail("新密码不能为空");
                if (!useCode(r.s("userMobile"), r.s("messageCode"))) return fail("验证码错误");
                x.pwd = r.s("userNewPwd");
                return ok("密码修改成功", null);
            }
            case "user/resetUseMobile.do":
                if (u == null) return noUser();
                if (!u.mobile.equals(r.s("userMobile"))) return fail("原手机号不正确");
                if (!r.s("userNewMobile").matches("1\\d{10}")) return fail("新手机号格式不正确");
                if (!useCode(r.s("userMobile"), r.s("messageCode"))) return fail("验证码错误");
                u.mobile = r.s("userNewMobile");
                return ok("手机号修改成功", null);
            case "user/updateUser.do":
                if (u == null) return noUser();
                if (r.file("resourceFile") == null) return fail("请选择头像");
                u.head = r.file("resourceFile");
                return ok("头像修改成功", null);
            case "app/getNewAppVersion.do":
                return ok("查询成功", version);
            case "company/queryCompanyInfo.do":
                return u == null ? noUser() : ok("查询成功", companyJson());
            case "company/updateCompanyInfo.do":
                if (!company.get("companyId").equals(r.s("companyId"))) return noCompany();
                if (r.p.containsKey("companyName") && r.s("companyName").trim().isEmpty()) return fail("企业名称不能为空");
                for (String k : COMPANY_KEYS) {
                    if (r.p.containsKey(k)) company.put(k, r.s(k));
                }
                return ok("保存成功", null);
            case "company/updateCompanyBannerOrVideo.do":
                if (!company.get("companyId").equals(r.s("companyId"))) return noCompany();
                if (r.file("resourceFile") == null) return fail("请选择文件");
                if (r.s("updateType").equals("0")) banners.add(res(r.file("resourceFile"), null, null));
                else if (r.s("updateType").equals("1")) video = res(r.file("resourceFile"), r.file("videoImgResourceFile"), null);
                else return fail("上传类型不正确");
                return ok("上传成功", null);
            case "company/updateCompanyHonorOrQuarantine.do":
                return honourOrQuarantine(r);
            case "company/deleteCompanyResource.do":
                return deleteResource(r);
            case "area/province.do":
                return ok("查询成功", areas("", "province"));
            case "area/city.do":
                return ok("查询成功", areas(r.s("provinceId"), "city"));
            case "area/area.do":
                return ok("查询成功", areas(r.s("cityId"), "area"));
            case "user/queryRoleInfoList.do":
                return u == null ? noUser() : ok("查询成功", flow(u));
            case "process/addProcessRecording.do":
                return addRecord(u, r);
            case "process/queryRecordingList.do":
                return ok("查询成功", m("recordingList", recordList(r)));
            case "process/windingRecordingInfo.do": {
                Record x = record(r.s("parentId"));
                if (x == null || x.parentId != null) return fail("记录不存在");
                x.winding = "Y";
                return ok("流程已结束", null);
            }
            case "process/addCompanyBatch.do": {
                if (u == null) return noUser();
                if (r.s("batchTitle").trim().isEmpty()) return fail("批次名称不能为空");
                Batch b = new Batch();
                b.no = String.format("PC%04d", batches.size() + 1);
                b.title = r.s("batchTitle");
                b.user = u.name;
                b.createTime = now();
                batches.add(b);
                return ok("添加成功", null);
            }
            case "process/queryCompanyBatchList.do":
                return u == null ? noUser() : ok("查询成功", m("batchList", batchList(r.s("batchType"))));
            case "process/updateCompanyBatch.do": {
                Batch b = batch(r.s("batchNo"));
                if (b == null) return fail("批次不存在");
                if (r.s("batchTitle").trim().isEmpty() && r.s("batchType").isEmpty()) return fail("没有要修改的内容");
                if (!r.s("batchType").matches("[01]?")) return fail("批次状态不正确");
                if (!r.s("batchTitle").trim().isEmpty()) b.title = r.s("batchTitle");
                if (!r.s("batchType").isEmpty()) b.state = r.s("batchType");
                return ok("修改成功", null);
            }
            case "product/selectBatchList.do":
                return u == null ? noUser() : ok("查询成功", m("batchList", batchList("0")));
            case "product/selectProductList.do": {
                if (u == null) return noUser();
                List<Object> list = new ArrayList<>();
                for (int i = products.size() - 1; i >= 0; i--) {
                    if (products.get(i).name.contains(r.s("productName"))) list.add(productJson(products.get(i)));
                }
                return ok("查询成功", m("productResponseModelList", list));
            }
            case "product/addProduct.do": {
                if (u == null) return noUser();
                if (r.s("productName").trim().isEmpty()) return fail("产品名称不能为空");
                if (batch(r.s("batchNo")) == null) return fail("请选择批次");
                Product x = new Product();
                x.id = next();
                x.identifier = "SY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + x.id;
                x.batchNo = r.s("batchNo");
                x.name = r.s("productName");
                x.content = r.s("productContent");
                x.shelfLife = r.s("shelfLife");
                x.createTime = now();
                x.imgs = r.allFiles("resourceFiles");
                products.add(x);
                return ok("添加成功", null);
            }
            default:
                return null;
        }
    }

    private Reply addUser(Req r) {
        User parent = users.get(r.s("parentUserId"));
        if (parent == null) return fail("上级账号不存在");
        if (r.s("userAccount").trim().isEmpty() || r.s("userPwd").isEmpty()) return fail("账号和密码不能为空");
        if (byAccount(r.s("userAccount")) != null) return fail("账号已存在");
        User x = new User();
        x.id = next();
        x.parentId = parent.id;
        x.account = r.s("userAccount");
        x.pwd = r.s("userPwd");
        x.name = r.s("userName");
        x.mobile = r.s("userMobile");
        x.idCardNo = r.s("idCardNo");
        x.img1 = r.file("idCardImg1");
        x.img2 = r.file("idCardImg2");
        x.processes = processIds(r.s("processIds"));
        x.roles = codes(r.s("sysRoleCodes"));
        x.createTime = now();
        users.put(x.id, x);
        return ok("添加成功", null);
    }

    private Reply honourOrQuarantine(Req r) {
        List<Res> list = r.s("updateType").equals("0") ? honours : r.s("updateType").equals("1") ? quarantines : null;
        if (list == null) return fail("上传类型不正确");
        if (!company.get("companyId").equals(r.s("companyId"))) return noCompany();
        String url = r.file("resourceFile");
        if (!r.s("deleteResourceId").isEmpty()) {
            Res x = find(list, r.s("deleteResourceId"));
            if (x == null) return fail("图片不存在");
            if (url != null) x.url = url;
            x.title = r.s("imageTitle");
            return ok("修改成功", x.id);
        }
        if (url == null) return fail("请选择图片");
        if (list.size() >= 5) return fail("最多上传5张");
        Res x = res(url, null, r.s("imageTitle"));
        list.add(x);
        return ok("上传成功", x.id);
    }

    private Reply deleteResource(Req r) {
        if (!company.get("companyId").equals(r.s("companyId"))) return noCompany();
        String id = r.s("deleteResourceId");
        switch (r.s("updateType")) {
            case "1":
                if (video == null || !video.id.equals(id)) return fail("视频不存在");
                video = null;
                return ok("删除成功", null);
            case "0":
            case "2":
            case "3":
                List<Res> list = r.s("updateType").equals("0") ? banners : r.s("updateType").equals("2") ? honours : quarantines;
                return list.remove(find(list, id)) ? ok("删除成功", null) : fail("图片不存在");
            default:
                return fail("删除类型不正确");
        }
    }

    private Reply addRecord(User u, Req r) {
        if (u == null) return noUser();
        if (!Arrays.asList(column(PROCESSES)).contains(r.s("processId"))) return fail("生产环节不存在");
        Record x = new Record();
        if (r.s("isMain").equals("N")) {
            Record parent = record(r.s("parentId"));
            if (parent == null || parent.parentId != null) return fail("主记录不存在");
            if (parent.winding.equals("Y")) return fail("流程已结束，不能再添加记录");
            x.parentId = parent.id;
            x.batchNo = parent.batchNo;
        } else {
            if (batch(r.s("batchNo")) == null) return fail("请选择批次");
            x.batchNo = r.s("batchNo");
        }
        x.id = next();
        x.processId = r.s("processId");
        x.title = r.s("processRecordTitle");
        x.content = r.s("processRecordContent");
        x.user = r.s("createUserName");
        x.remark = r.s("remark");
        x.createTime = now();
        x.imgs = r.allFiles("resourceFiles");
        records.add(x);
        return ok("提交成功", null);
    }

    /** The main record parentId then its sub-records in order (isMain N), or a page of the process's main records, newest first. */
    private List<Object> recordList(Req r) {
        List<Object> out = new ArrayList<>();
        if (r.s("isMain").equals("N")) {
            for (Record x : records) {
                if (r.s("parentId").equals(x.parentId == null ? x.id : x.parentId)) out.add(recordJson(x));
            }
            return out;
        }
        long size = num(r.s("pageSize"), Integer.MAX_VALUE), from = num(r.s("pageNo"), 0) * size, n = 0;
        for (int i = records.size() - 1; i >= 0; i--) {
            Record x = records.get(i);
            if (x.parentId == null && x.processId.equals(r.s("processId")) && n++ >= from && out.size() < size) out.add(recordJson(x));
        }
        return out;
    }

    private Map<String, Object> recordJson(Record x) {
        Record main = x.parentId == null ? x : record(x.parentId);
        Batch b = batch(x.batchNo);
        return m("parentId", main.id, "batchNo", x.batchNo, "parentBatchName", b == null ? "" : b.title,
                "implementedTitle", x.title, "implementedContent", x.content, "implementedUser", x.user, "remark", x.remark,
                "createTime", x.createTime, "isWinding", main.winding, "imgList", x.imgs);
    }

    private Map<String, Object> flow(User u) {
        List<Object> chain = new ArrayList<>();
        for (int i = 0; i < PROCESSES.length; i++) {
            List<Object> staff = new ArrayList<>();
            for (User x : users.values()) {
                if (x.processes.contains(PROCESSES[i][0]) && ACTIVE.equals(x.status)) {
                    staff.add(m("processId", PROCESSES[i][0], "userHead", x.head, "userName", x.name));
                }
            }
            chain.add(m("processNumber", String.valueOf(i + 1), "processId", PROCESSES[i][0], "processTitle", PROCESSES[i][1], "userList", staff));
        }
        return m("companyProcessList", chain, "userProcessList", processList(u.processes));
    }

    private Map<String, Object> userInfo(User u) {
        return m("userInfoDTO", userJson(u), "companyProcessDTOList", processList(processIds(String.join(",", column(PROCESSES)))));
    }

    /** The keys of UserEntity and PersonAuthBean.UserInfoDTOListBean; never the password. */
    private Map<String, Object> userJson(User u) {
        List<String> titles = new ArrayList<>(), bannerUrls = new ArrayList<>();
        for (String[] p : PROCESSES) {
            if (u.processes.contains(p[0])) titles.add(p[1]);
        }
        for (Res b : banners) bannerUrls.add(b.url);
        return m("userId", u.id, "userAccount", u.account, "userName", u.name, "userMobile", u.mobile,
                "companyName", company.get("companyName"), "processTitles", String.join("、", titles), "userHeadPath", u.head,
                "sysRoleList", u.roles, "bannerPathList", bannerUrls, "processList", processList(u.processes),
                "sysRoleList2", roleList(u.roles), "processIds", String.join(",", u.processes), "idCardNo", u.idCardNo,
                "idCardImg1", u.img1, "idCardImg2", u.img2, "parentUserId", u.parentId, "createTime", u.createTime,
                "userStatus", u.status);
    }

    private Map<String, Object> companyJson() {
        Map<String, Object> c = new LinkedHashMap<>(company);
        StringBuilder address = new StringBuilder();
        for (String k : new String[]{"provinceId", "cityId", "areaId"}) {
            for (String[] a : AREAS) {
                if (a[0].equals(company.get(k))) address.append(a[1]);
            }
        }
        c.put("companyAddress", address.toString());
        c.put("companyBannerDTOList", resList(banners, "companyBannerPath"));
        List<Object> videos = new ArrayList<>();
        if (video != null) videos.add(m("companyVideoPath", video.url, "videoImgPath", video.cover, "imageId", video.id));
        c.put("companyVideoDTOList", videos);
        c.put("companyHonorDTOList", resList(honours, "companyHonorPath"));
        c.put("companyQuarantineDTOList", resList(quarantines, "companyQuarantinePath"));
        return c;
    }

    private Map<String, Object> productJson(Product x) {
        return m("id", x.id, "identifier", x.identifier, "batchNo", x.batchNo, "companyId", company.get("companyId"),
                "companyName", company.get("companyName"), "productName", x.name, "productContent", x.content,
                "shelfLife", x.shelfLife, "createTime", x.createTime, "traceabilityCode", server.traceUrl(x.id),
                "imgResponseModelList", String.join(",", x.imgs));
    }

    /** The page a product's trace URL shows: the product, its company and its batch's main records. */
    String tracePage(String id) {
        Product x = null;
        for (Product p : products) {
            if (p.id.equals(id)) x = p;
        }
        if (x == null) return null;
        Batch b = batch(x.batchNo);
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>产品溯源</title></head><body>");
        h.append("<h2>").append(esc(x.name)).append("</h2><p>生产企业：").append(esc(company.get("companyName")))
                .append("</p><p>批次：").append(esc(b == null ? x.batchNo : b.title)).append("</p><p>保质期：").append(esc(x.shelfLife))
                .append("</p><p>").append(esc(x.content)).append("</p>");
        for (String img : x.imgs) h.append("<img src=\"").append(esc(img)).append("\" width=\"100%\">");
        h.append("<h3>生产记录</h3><ul>");
        for (Record r : records) {
            if (r.parentId == null && r.batchNo.equals(x.batchNo)) {
                h.append("<li>").append(esc(PROCESSES[Integer.parseInt(r.processId) - 1][1])).append("：").append(esc(r.title))
                        .append("（").append(esc(r.user)).append(" ").append(r.createTime).append("）</li>");
            }
        }
        return h.append("</ul></body></html>").toString();
    }

    private List<Object> batchList(String state) {
        List<Object> out = new ArrayList<>();
        for (Batch b : batches) {
            if (state.isEmpty() || b.state.equals(state)) {
                out.add(m("batchNo", b.no, "batchTitle", b.title, "createUserName", b.user, "createTime", b.createTime, "batchType", b.state));
            }
        }
        return out;
    }

    private List<Object> areas(String parent, String level) {
        List<Object> out = new ArrayList<>();
        for (String[] a : AREAS) {
            if (a[2].equals(parent)) out.add(m(level + "Id", a[0], level + "Name", a[1]));
        }
        return out;
    }

    private List<Object> processList(List<String> ids) {
        List<Object> out = new ArrayList<>();
        for (String[] p : PROCESSES) {
            if (ids.contains(p[0])) out.add(m("processId", p[0], "processTitle", p[1]));
        }
        return out;
    }

    private List<Object> roleList(List<String> codes) {
        List<Object> out = new ArrayList<>();
        for (String[] role : ROLES) {
            if (codes.contains(role[0])) out.add(m("sysRoleCode", role[0], "sysRoleName", role[1]));
        }
        return out;
    }

    private List<Object> resList(List<Res> list, String pathKey) {
        List<Object> out = new ArrayList<>();
        for (Res x : list) out.add(m(pathKey, x.url, "imageId", x.id, "imageTitle", x.title));
        return out;
    }

    /** The known role codes of a comma-joined list, in catalogue order. */
    private static List<String> codes(String joined) {
        return known(joined, ROLES);
    }

    private static List<String> processIds(String joined) {
        return known(joined, PROCESSES);
    }

    private static List<String> known(String joined, String[][] table) {
        List<String> given = Arrays.asList(joined.split(",")), out = new ArrayList<>();
        for (String[] row : table) {
            if (given.contains(row[0])) out.add(row[0]);
        }
        return out;
    }

    private static String[] column(String[][] table) {
        String[] out = new String[table.length];
        for (int i = 0; i < table.length; i++) out[i] = table[i][0];
        return out;
    }

    private boolean useCode(String phone, String code) {
        return !code.isEmpty() && code.equals(sms.get(phone)) && sms.remove(phone) != null;
    }

    private User byAccount(String account) {
        for (User x : users.values()) {
            if (x.account.equals(account)) return x;
        }
        return null;
    }

    private Record record(String id) {
        for (Record x : records) {
            if (x.id.equals(id)) return x;
        }
        return null;
    }

    private Batch batch(String no) {
        for (Batch b : batches) {
            if (b.no.equals(no)) return b;
        }
        return null;
    }

    private static Res find(List<Res> list, String id) {
        for (Res x : list) {
            if (x.id.equals(id)) return x;
        }
        return null;
    }

    private Res res(String url, String cover, String title) {
        Res x = new Res();
        x.id = next();
        x.url = url;
        x.cover = cover;
        x.title = title;
        return x;
    }

    private String next() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static long num(String s, long fallback) {
        return s.matches("\\d{1,9}") ? Long.parseLong(s) : fallback;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A small solid-colour PNG for the seed banners. */
    private static byte[] png(int rgb) {
        BufferedImage img = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.getGraphics();
        g.setColor(new Color(rgb));
        g.fillRect(0, 0, 320, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }

    static Reply ok(String msg, Object data) {
        return new Reply(OK, msg, data);
    }

    static Reply fail(String msg) {
        return new Reply(FAIL, msg, null);
    }

    static Reply fail(String code, String msg) {
        return new Reply(code, msg, null);
    }

    private static Reply noUser() {
        return fail("用户不存在");
    }

    private static Reply noCompany() {
        return fail("企业不存在");
    }
}
