/*
 * YHT 后台服务的替身 (stands in for the YHT app's backend, which cannot be had): 启动时读入的数据文件与字典查询.
 */
package com.quarivia.yht.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * 数据文件 (stubs/backend/data, 相对于工作目录) 的内容
 */
class Seed {

    static final Path DIR = Paths.get("stubs", "backend", "data");

    final String dicVersion;
    final JsonObject dictionary;   // SystemDictionary.DataBean 的内容
    final JsonArray ads;
    final JsonArray companies;
    final JsonArray goods;
    final JsonArray news;
    final JsonObject quotation;
    final JsonArray spot;

    Seed() {
        JsonObject dic = read("dictionary.json").getAsJsonObject();
        dicVersion = dic.get("version").getAsString();
        dictionary = dic.getAsJsonObject("data");
        ads = read("ads.json").getAsJsonArray();
        companies = read("companies.json").getAsJsonArray();
        goods = read("goods.json").getAsJsonArray();
        news = read("news.json").getAsJsonArray();
        quotation = read("quotation.json").getAsJsonObject();
        spot = read("spot.json").getAsJsonArray();
    }

    private static JsonElement read(String name) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(DIR.resolve(name)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("读取数据文件失败: " + DIR.resolve(name).toAbsolutePath(), e);
        }
    }

    // 字典表 list 中 field 等于 value 的一项, 没有时为 null
    JsonObject find(String list, String field, String value) {
        return find(dictionary.getAsJsonArray(list), field, value);
    }

    static JsonObject find(JsonArray array, String field, String value) {
        if (value == null || value.isEmpty())
            return null;
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString()))
                return o;
        }
        return null;
    }

    // 字典翻译: 可选项, 没选或查不到时为 ""
    String label(String list, String field, String value, String labelField) {
        JsonObject o = find(list, field, value);
        return o == null ? "" : o.get(labelField).getAsString();
    }

    // 字典翻译: 必选项, 查不到时 400
    String need(String list, String field, String value, String labelField, String what) {
        JsonObject o = find(list, field, value);
        if (o == null)
            throw new BackendServer.ApiError(400, "请选择" + what);
        return o.get(labelField).getAsString();
    }

    // 省份名 + 城市名, 如 "山西太原"
    String address(String provinceId, String cityId) {
        return label("provinces", "id", provinceId, "name") + label("cities", "id", cityId, "name");
    }

    // 会员企业 (按企业名称)
    JsonObject companyByName(String name) {
        return find(companies, "name", name);
    }

    static String str(JsonObject o, String field) {
        return o != null && o.has(field) ? o.get(field).getAsString() : "";
    }
}
