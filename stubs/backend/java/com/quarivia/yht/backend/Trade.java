/*
 * YHT 后台服务的替身 (stands in for the YHT app's backend, which cannot be had): 供货、求购与报价、自营商城、物流.
 */
package com.quarivia.yht.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quarivia.yht.backend.BackendServer.ApiError;
import com.quarivia.yht.backend.BackendServer.Call;
import com.quarivia.yht.backend.BackendServer.Reply;
import com.quarivia.yht.backend.BackendServer.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

import static com.quarivia.yht.backend.BackendServer.obj;

/**
 * 交易数据 (内存中), 新的在前
 */
class Trade {

    private static final DateTimeFormatter DAY_IN = DateTimeFormatter.ofPattern("y-M-d");
    private static final DateTimeFormatter DAY_OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final String LISTED = "挂牌";
    private static final String AUDITED = "已审核";

    private final Seed seed;
    private final List<Supply> supplies = new ArrayList<>();
    private final List<Purchase> purchases = new ArrayList<>();
    private final List<Map<String, Object>> mallOrders = new ArrayList<>();
    private final List<Shipment> shipments = new ArrayList<>();

    Trade(Seed seed) {
        this.seed = seed;
    }

    // ---------------------------------------------------------------- 供货

    private static final class Supply {
        int id;
        User owner;
        String levelOneId, levelOne, levelTwoId, levelTwo, kind, kindCode;
        String supplyType, priceType, price, weight, leastWeight;
        String purity, granularity, granularityMax, ingredient;
        String originAddress, jgAddress, expireTime, remark, company, publishTime;
        String status = AUDITED;
        String online = LISTED;
        List<Map<String, Object>> indexs = new ArrayList<>();
    }

    // 发布供货: 字典编码翻译成名称, 直接审核通过并挂牌
    Object createSupply(Call c) {
        Supply s = new Supply();
        s.id = 1001 + supplies.size();
        s.owner = c.user;
        s.levelOneId = c.get("coal_type");
        s.levelOne = seed.need("levelOneCategories", "id", s.levelOneId, "name", "品类");
        s.levelTwoId = c.get("coal_kind");
        s.levelTwo = seed.need("levelTwoCategories", "id", s.levelTwoId, "name", "品名");
        s.kind = seed.label("kinds", "id", c.get("category"), "name");
        s.kindCode = seed.label("kinds", "id", c.get("category"), "code");
        s.supplyType = seed.need("supply_type_dic", "key", c.get("supply_type"), "val", "供货类型");
        s.priceType = seed.need("price_type_dic", "key", c.get("pay_type"), "val", "价格类型");
        s.price = c.get("price");
        s.weight = c.get("weight");
        s.leastWeight = c.get("least_order_weight");
        s.purity = c.get("purity");
        s.granularity = c.get("granularity");
        s.granularityMax = c.get("granularity_max");
        s.ingredient = c.get("main_ingredient");
        seed.need("provinces", "id", c.get("origin_province_id"), "name", "产地");
        s.originAddress = seed.address(c.get("origin_province_id"), c.get("origin_city_id"));
        seed.need("provinces", "id", c.get("jgd_province_id"), "name", "交割地");
        s.jgAddress = seed.address(c.get("jgd_province_id"), c.get("jgd_city_id"));
        String logistics = seed.need("logistics_type_dic", "key", c.get("logistics_way"), "val", "物流方式");
        s.expireTime = day(c.get("available_time"));
        s.remark = c.get("remark");
        s.company = c.user.company;
        s.publishTime = BackendServer.now();
        index(s.indexs, "主要成分", s.ingredient);
        index(s.indexs, "纯度", s.purity.isEmpty() ? "" : s.purity + "%");
        index(s.indexs, "粒度", s.granularity.isEmpty() ? "" : s.granularity
                + (s.granularityMax.isEmpty() ? "" : "-" + s.granularityMax) + "mm");
        index(s.indexs, "产品等级", seed.label("product_grade_dic", "key", c.get("product_grade"), "val"));
        index(s.indexs, "质量等级", seed.label("quality_grade_dic", "key", c.get("quality_grade"), "val"));
        index(s.indexs, "包装方式", seed.label("packing_manner_dic", "key", c.get("packing_manner"), "val"));
        index(s.indexs, "物流方式", logistics);
        supplies.add(0, s);
        return new Reply("发布成功", obj("id", String.valueOf(s.id)));
    }

    // 供货大厅: 挂牌中的供货, 支持关键字、排序与高级搜索
    Object supplyList(Call c) {
        List<Supply> list = new ArrayList<>();
        for (Supply s : supplies)
            if (LISTED.equals(s.online) && AUDITED.equals(s.status) && matches(s, c))
                list.add(s);
        sort(list, c.get("sorter"));
        List<Object> rows = new ArrayList<>();
        for (Supply s : c.page(list))
            rows.add(obj("id", String.valueOf(s.id), "level_two_category", s.levelTwo, "kind", s.kind,
                    "purity", s.purity, "supply_type", s.supplyType, "price", s.price, "company", s.company,
                    "weight", s.weight, "jgaddress", s.jgAddress, "publish_time", s.publishTime));
        return rows;
    }

    private boolean matches(Supply s, Call c) {
        String key = c.get("searchKey");
        if (!key.isEmpty() && !String.join("|", s.levelOne, s.levelTwo, s.kind, s.purity, s.ingredient,
                s.supplyType, s.originAddress, s.jgAddress, s.company).contains(key))
            return false;
        if (!c.get("pinmingOne").isEmpty() && !c.get("pinmingOne").equals(s.levelOneId))
            return false;
        if (!c.get("pinmingTwo").isEmpty() && !c.get("pinmingTwo").equals(s.levelTwoId))
            return false;
        if (!c.get("kindCode").isEmpty() && !c.get("kindCode").equals(s.kindCode))
            return false;
        if (!c.get("chandiOnes").isEmpty() && !anyOf(c.get("chandiOnes"), s.originAddress::contains))
            return false;
        double purity = number(s.purity, -1);
        if (!c.get("purity").isEmpty() && !anyOf(c.get("purity"), r -> overlaps(r, purity, purity)))
            return false;
        double gMin = number(s.granularity, -1);
        double gMax = number(s.granularityMax, gMin);
        return c.get("granularity").isEmpty() || anyOf(c.get("granularity"), r -> gMin >= 0 && overlaps(r, gMin, gMax));
    }

    // 多选值以逗号连接
    private static boolean anyOf(String joined, Predicate<String> test) {
        for (String item : joined.split(","))
            if (!item.trim().isEmpty() && test.test(item.trim()))
                return true;
        return false;
    }

    // 区间 "a-b" 与 [min, max] 有交集
    private static boolean overlaps(String range, double min, double max) {
        String[] ab = range.split("-");
        if (min < 0 || ab.length != 2)
            return false;
        return min <= number(ab[1], -1) && max >= number(ab[0], Double.MAX_VALUE);
    }

    // sorter: "<字段>_<方向>", 字段 1 价格 2 重量 4 纯度, 方向 1 升序 2 降序
    private static void sort(List<Supply> list, String sorter) {
        String[] parts = sorter.split("_");
        if (parts.length != 2)
            return;
        ToDoubleFunction<Supply> field;
        switch (parts[0]) {
            case "1": field = s -> number(s.price, 0); break;
            case "2": field = s -> number(s.weight, 0); break;
            case "4": field = s -> number(s.purity, 0); break;
            default: return;
        }
        Comparator<Supply> comparator = Comparator.comparingDouble(field);
        list.sort("2".equals(parts[1]) ? comparator.reversed() : comparator);
    }

    Object supplyDetail(Call c) {
        Supply s = supply(c.id);
        if (s == null)
            throw new ApiError(404, "该供货信息不存在");
        return obj("id", String.valueOf(s.id), "level_two_category", s.levelTwo, "kind_name", s.kind,
                "supply_type", s.supplyType, "expire_time", s.expireTime, "price_type", s.priceType, "price", s.price,
                "weight", s.weight, "least_order_weight", s.leastWeight, "origin_address", s.originAddress,
                "jg_address", s.jgAddress, "remark", s.remark, "company", s.company,
                "staffer_name", s.owner.name, "staffer_mobile", s.owner.mobile, "indexs", s.indexs);
    }

    private Supply supply(String id) {
        for (Supply s : supplies)
            if (String.valueOf(s.id).equals(id))
                return s;
        return null;
    }

    // 会员企业的供货: 发布者所属公司即该会员企业
    Object companySupplyList(Call c) {
        String company = Seed.str(Seed.find(seed.companies, "companyid", c.get("companyId")), "name");
        List<Supply> list = new ArrayList<>();
        for (Supply s : supplies)
            if (!company.isEmpty() && company.equals(s.company) && LISTED.equals(s.online))
                list.add(s);
        List<Object> rows = new ArrayList<>();
        for (Supply s : c.page(list))
            rows.add(obj("id", String.valueOf(s.id), "level_two_category", s.levelTwo, "kind", s.kind,
                    "purity", s.purity, "supply_type", s.supplyType, "price", s.price, "company", s.company,
                    "weight", s.weight, "publish_time", s.publishTime));
        return rows;
    }

    // 我的供货: status 1 已挂牌, 0 待审核, 空为全部
    Object userSupplyList(Call c) {
        String status = c.get("status");
        List<Supply> list = new ArrayList<>();
        for (Supply s : supplies)
            if (s.owner == c.user && (status.isEmpty()
                    || "1".equals(status) && LISTED.equals(s.online) && AUDITED.equals(s.status)
                    || "0".equals(status) && "待审核".equals(s.status)))
                list.add(s);
        List<Object> rows = new ArrayList<>();
        for (Supply s : c.page(list))
            rows.add(obj("id", String.valueOf(s.id), "title", (s.levelTwo + " " + s.kind).trim(),
                    "online_statue", s.online, "status", s.status, "weight", s.weight, "jg_address", s.jgAddress,
                    "time", s.publishTime, "indexs", s.indexs));
        return rows;
    }

    // ---------------------------------------------------------------- 求购与报价

    private static final class Purchase {
        int id;
        User owner;
        String levelTwo, kind, ton, price, originAddress, jgAddress, createTime, supplyId;
        int progress = 40000;
        List<Map<String, Object>> indexs = new ArrayList<>();
        List<Map<String, Object>> offers = new ArrayList<>();
    }

    // 求购进度
    private static String progressText(int progress) {
        switch (progress) {
            case 20000: return "待审核";
            case 30000: return "已标准化";
            case 40000: return "待报价";
            case 50000: return "报价中";
            case 70000: return "已生成订单";
            case 80000: return "已作废";
            case 85000: return "已付款";
            default: return "已完成";
        }
    }

    // 委托求购: 直接审核为待报价; 从供货详情委托时交割地与产地取自该供货
    Object entrustPurchase(Call c) {
        Purchase p = new Purchase();
        p.id = 2001 + purchases.size();
        p.owner = c.user;
        seed.need("levelOneCategories", "id", c.get("category"), "name", "品类");
        p.levelTwo = seed.need("levelTwoCategories", "id", c.get("brand"), "name", "品名");
        p.kind = seed.label("kinds", "id", c.get("kind"), "name");
        p.ton = c.get("ton");
        String min = c.get("standard_price_min");
        String max = c.get("standard_price_max");
        p.price = min.isEmpty() && max.isEmpty() ? "0.00"
                : min.isEmpty() || max.isEmpty() || min.equals(max) ? min + max : min + "-" + max;
        p.originAddress = seed.label("provinces", "id", c.get("origin_province"), "name");
        p.jgAddress = "";
        p.supplyId = c.get("supply_id");
        Supply supply = supply(p.supplyId);
        if (supply != null) {
            p.jgAddress = supply.jgAddress;
            if (p.originAddress.isEmpty())
                p.originAddress = supply.originAddress;
        }
        p.createTime = BackendServer.now();
        String purity = c.get("purity");
        index(p.indexs, "纯度", purity.isEmpty() ? "" : purity + "%");
        index(p.indexs, "产地", p.originAddress);
        index(p.indexs, "付款方式", seed.label("pay_kind_dic", "val", c.get("pay_kind"), "key"));
        index(p.indexs, "目标价格", "0.00".equals(p.price) ? "待议" : p.price + "元/吨");
        purchases.add(0, p);
        return new Reply("委托求购已提交", obj("id", String.valueOf(p.id)));
    }

    // 今日报盘: 可报价的求购
    Object purchaseList(Call c) {
        List<Purchase> list = new ArrayList<>();
        for (Purchase p : purchases)
            if (p.progress == 40000 || p.progress == 50000)
                list.add(p);
        List<Object> rows = new ArrayList<>();
        for (Purchase p : c.page(list))
            rows.add(obj("id", String.valueOf(p.id), "level_two_category", p.levelTwo, "kind", p.kind,
                    "company_no", p.owner.no, "jg_address", p.jgAddress, "staffer_name", p.owner.name,
                    "staffer_mobile", p.owner.mobile, "weight", p.ton, "price", p.price,
                    "create_time", p.createTime, "offer_num", String.valueOf(p.offers.size()), "indexs", p.indexs));
        return rows;
    }

    // 我的求购: progress 为空时全部
    Object userPurchaseList(Call c) {
        String progress = c.get("progress");
        List<Purchase> list = new ArrayList<>();
        for (Purchase p : purchases)
            if (p.owner == c.user && (progress.isEmpty() || progress.equals(String.valueOf(p.progress))))
                list.add(p);
        List<Object> rows = new ArrayList<>();
        for (Purchase p : c.page(list))
            rows.add(obj("id", String.valueOf(p.id), "title", (p.levelTwo + " " + p.kind).trim(),
                    "status", progressText(p.progress), "origin_address", p.originAddress, "jg_address", p.jgAddress,
                    "create_time", p.createTime, "indexs", p.indexs, "offer_list", p.offers));
        return rows;
    }

    // 报价: 只有报价内容, 价格等项留空
    Object offer(Call c) {
        Purchase p = null;
        for (Purchase each : purchases)
            if (String.valueOf(each.id).equals(c.get("purchase_id")))
                p = each;
        if (p == null)
            throw new ApiError(404, "该求购信息不存在");
        if (p.progress != 40000 && p.progress != 50000)
            throw new ApiError(400, "该求购已停止报价");
        p.offers.add(obj("company_name", c.user.company, "status", "待确认", "price_type", "", "price", "",
                "pay_type", "", "staff_name", c.user.name, "staff_mobile", c.user.mobile,
                "content", c.get("content"), "create_time", BackendServer.now()));
        p.progress = 50000;
        return new Reply("报价已提交", null);
    }

    // ---------------------------------------------------------------- 自营商城

    Object goodsList(Call c) {
        BigDecimal totalWeight = BigDecimal.ZERO;
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : seed.goods) {
            JsonObject g = e.getAsJsonObject();
            totalWeight = totalWeight.add(new BigDecimal(Seed.str(g, "weight")));
            rows.add(obj("id", Seed.str(g, "id"), "mall_type", Seed.str(g, "mall_type"),
                    "cargo_name", Seed.str(g, "cargo_name"), "category_name", Seed.str(g, "category_name"),
                    "price", Seed.str(g, "price"), "weight", Seed.str(g, "weight"),
                    "store_address", Seed.str(g, "store_address"), "expire_date", Seed.str(g, "expire_date"),
                    "preferential_price", Seed.str(g, "preferential_price")));
        }
        return obj("total", String.valueOf(seed.goods.size()), "online_total_weight",
                totalWeight.stripTrailingZeros().toPlainString(), "rows", c.page(rows));
    }

    Object goodsDetail(Call c) {
        JsonObject g = Seed.find(seed.goods, "id", c.id);
        if (g == null)
            throw new ApiError(404, "该商品不存在");
        return g;
    }

    // 下单: 数量须在起订量与库存之间, 订单待审核
    Object submitOrder(Call c) {
        JsonObject g = Seed.find(seed.goods, "id", c.get("supply_id"));
        if (g == null)
            throw new ApiError(404, "该商品不存在");
        BigDecimal weight;
        try {
            weight = new BigDecimal(c.get("weight"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "请输入正确的购买数量");
        }
        String least = Seed.str(g, "least_order_weight");
        String stock = Seed.str(g, "weight");
        if (weight.compareTo(new BigDecimal(least)) < 0 || weight.compareTo(new BigDecimal(stock)) > 0)
            throw new ApiError(400, "购买数量须在起订量" + least + "吨与库存" + stock + "吨之间");
        String category = Seed.str(g, "category_name");
        BigDecimal amount = new BigDecimal(Seed.str(g, "price")).multiply(weight).setScale(2, RoundingMode.HALF_UP);
        Map<String, Object> order = obj("id", String.valueOf(3001 + mallOrders.size()),
                "title", Seed.str(g, "cargo_name") + (category.isEmpty() ? "" : ": " + category),
                "purchase_price", Seed.str(g, "price"), "purchase_ton", weight.toPlainString(),
                "purchase_amount", amount.toPlainString(), "status", "0",
                "delivery_date_start", day(c.get("delivery_date_start")),
                "delivery_date_end", day(c.get("delivery_date_end")), "create_time", BackendServer.now());
        order.put("owner", c.user.mobile);
        mallOrders.add(0, order);
        return new Reply("订单已提交，请等待审核", obj("id", order.get("id")));
    }

    // 我的商城订单: status 0 待审核, 1 已审核, -2 已作废, 空为全部
    Object mallOrderList(Call c) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> order : mallOrders)
            if (c.user.mobile.equals(order.get("owner"))
                    && (c.get("status").isEmpty() || c.get("status").equals(order.get("status")))) {
                Map<String, Object> row = new LinkedHashMap<>(order);
                row.remove("owner");
                list.add(row);
            }
        return c.page(list);
    }

    // 首页成交统计: 未作废的商城订单
    Object tradeInfo() {
        int count = 0;
        BigDecimal weight = BigDecimal.ZERO;
        for (Map<String, Object> order : mallOrders)
            if (!"-2".equals(order.get("status"))) {
                count++;
                weight = weight.add(new BigDecimal((String) order.get("purchase_ton")));
            }
        return obj("item1_text", "累计成交 " + count + " 笔",
                "item2_text", "累计成交 " + weight.stripTrailingZeros().toPlainString() + " 吨");
    }

    // ---------------------------------------------------------------- 物流

    private static final class Shipment {
        Map<String, Object> row;        // LogisticsGoods.RowsEntity
        LocalDate start, end;
        List<Map<String, String>> offers = new ArrayList<>();
    }

    // 委托物流 (无需登录)
    Object createRequirement(Call c) {
        String typeName = seed.need("logistics_type_dic", "key", c.get("transport_type"), "val", "运输方式");
        Shipment s = new Shipment();
        s.start = date(c.get("start_date"));
        s.end = c.get("end_date").isEmpty() ? s.start : date(c.get("end_date"));
        int id = shipments.size() + 1;
        s.row = obj("id", id, "transport_type", Integer.parseInt(c.get("transport_type")),
                "transport_type_name", typeName, "start_address", c.get("start_address"),
                "arrival_address", c.get("arrival_address"), "capacity", c.get("capacity_min"),
                "capacity_max", c.get("capacity_max"), "cargo_name", c.get("cargo_name"),
                "start_date", day(c.get("start_date")),
                "start_date_max", c.get("end_date").isEmpty() ? "-" : day(c.get("end_date")),
                "offer_enable", true, "linker", c.get("linker"), "phone", c.get("phone"),
                "is_cc", c.get("is_cc"), "remark", c.get("remark"));
        shipments.add(0, s);
        return new Reply("发布成功", obj("id", id));
    }

    // 物流货源: 运输方式按名称 (或编码), "请选择" 与空值为不限
    Object logisticsList(Call c) {
        String type = c.get("transport_type");
        LocalDate dateMin = c.get("startdate_min").isEmpty() ? null : date(c.get("startdate_min"));
        LocalDate dateMax = c.get("startdate_max").isEmpty() ? null : date(c.get("startdate_max"));
        double capMin = number(c.get("capacity_min"), 0);
        double capMax = number(c.get("capacity_max"), Double.MAX_VALUE);
        List<Object> list = new ArrayList<>();
        for (Shipment s : shipments) {
            Map<String, Object> r = s.row;
            double rowMin = number((String) r.get("capacity"), 0);
            double rowMax = number((String) r.get("capacity_max"), rowMin);
            if ((type.isEmpty() || "请选择".equals(type) || type.equals(r.get("transport_type_name"))
                    || type.equals(String.valueOf(r.get("transport_type"))))
                    && ((String) r.get("start_address")).contains(c.get("start_address"))
                    && ((String) r.get("arrival_address")).contains(c.get("arrival_address"))
                    && (dateMin == null || !s.end.isBefore(dateMin)) && (dateMax == null || !s.start.isAfter(dateMax))
                    && rowMax >= capMin && rowMin <= capMax)
                list.add(publicRow(r));
        }
        return obj("total", list.size(), "rows", c.page(list));
    }

    private static Map<String, Object> publicRow(Map<String, Object> row) {
        Map<String, Object> copy = new LinkedHashMap<>(row);
        copy.remove("linker");
        copy.remove("phone");
        return copy;
    }

    // 承运报价 (汽运 CarOffer / 海运 SeaOffer)
    Object logisticsOffer(Call c) {
        Shipment shipment = null;
        for (Shipment s : shipments)
            if (String.valueOf(s.row.get("id")).equals(c.get("logistics_order_id")))
                shipment = s;
        if (shipment == null)
            throw new ApiError(404, "该货源不存在");
        if (!(Boolean) shipment.row.get("offer_enable"))
            throw new ApiError(400, "该货源已结束");
        Map<String, String> offer = new LinkedHashMap<>(c.params);
        offer.put("mobile", c.user.mobile);
        offer.put("create_time", BackendServer.now());
        shipment.offers.add(offer);
        return new Reply("报价已提交", null);
    }

    // ---------------------------------------------------------------- 共用

    private static void index(List<Map<String, Object>> indexs, String name, String val) {
        if (!val.isEmpty())
            indexs.add(obj("name", name, "val", val));
    }

    private static double number(String s, double dflt) {
        try {
            return Double.parseDouble(s.replace(",", "").trim());
        } catch (NumberFormatException | NullPointerException e) {
            return dflt;
        }
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s, DAY_IN);
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "日期格式不正确: " + s);
        }
    }

    // "yyyy-M-d" -> "yyyy-MM-dd"
    private static String day(String s) {
        return s.isEmpty() ? "" : date(s).format(DAY_OUT);
    }
}
