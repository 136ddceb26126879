/*
 * Serves identity-card types and the country list, preferring data stored by saveBaseInfo over
 * bundled resources. saveBaseInfo writes the country list as JSON to a file in the app's files
 * directory, and puts the card types and version into the application cache. loadCountryList and
 * loadCardTypes read these back. Card types fall back to resource arrays when the cache is empty,
 * while the country list returns null when its file is absent or unreadable.
 */
package com.cyrotec.ftthemepark.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyrotec.ftthemepark.R;
import com.cyrotec.ftthemepark.base.app.ThemeParkApplication;
import com.cyrotec.ftthemepark.start.welcome.mvp.BaseInfoBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class BaseInfoCache {
    public final static String TAG = "j";

    public static final String DEFAULT_COUNTRY_CODE = "+86";
    public static final int DEFAULT_CARD_TYPE_ID = 1;

    private static final String COUNTRY_LIST_FILE = "country_list.json";

    public static String getCardTypeName(Context ctx, int cardType) {
        List<BaseInfoBean.CardTypeEntity> cardTypes = loadCardTypes(ctx);
        // An unknown type id yields an empty string rather than null.
        BaseInfoBean.CardTypeEntity match = findCardType(cardType, cardTypes);
        return match != null ? match.getCardTypeName() : "";
    }

    public static BaseInfoBean.CardTypeEntity findCardType(int cardType,
                                                           List<BaseInfoBean.CardTypeEntity> cardTypes) {
        // Returns the first entry with a matching id, so later duplicates are never reached;
        // cardTypes must not be null.
        for (BaseInfoBean.CardTypeEntity entity : cardTypes) {
            if (entity.getCardType() == cardType) {
                return entity;
            }
        }
        return null;
    }

    public static List<BaseInfoBean.CardTypeEntity> loadCardTypes(Context ctx) {
        ThemeParkApplication app = ThemeParkApplication.getInstance();
        List<BaseInfoBean.CardTypeEntity> list = app.getCacheTListData("cache_card_list", BaseInfoBean.CardTypeEntity.class);
        // An empty cached list is treated like a missing one, and the resources are used instead.
        if (list != null && list.size() != 0) {
            return list;
        }
        list = new ArrayList<>();
        String[] names = ctx.getResources().getStringArray(R.array.card_type);
        int[] ids = ctx.getResources().getIntArray(R.array.card_type_id);
        // names and ids are paired by index, so card_type_id needs at least as many entries as
        // card_type.
        for (int i = 0; i < names.length; i++) {
            BaseInfoBean.CardTypeEntity entity = new BaseInfoBean.CardTypeEntity();
            entity.setCardTypeName(names[i]);
            entity.setCardType(ids[i]);
            list.add(entity);
        }
        return list;
    }

    public static List<BaseInfoBean.CountryInfoEntity> loadCountryList(Context ctx) {
        String path = ctx.getFilesDir() + File.separator + COUNTRY_LIST_FILE;
        File file = new File(path);
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                // available() is taken as the file length, and a single read fills the buffer.
                byte[] buf = new byte[fis.available()];
                fis.read(buf);
                fis.close();
                String json = new String(buf, "utf-8");
                Gson gson = new Gson();
                return gson.fromJson(json, new TypeToken<List<BaseInfoBean.CountryInfoEntity>>() {
                }.getType());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return null;
    }

    public static boolean hasCountryListFile(Context ctx) {
        String path = ctx.getFilesDir().getAbsolutePath() + File.separator + COUNTRY_LIST_FILE;
        File file = new File(path);
        return file.exists();
    }

    public static void saveBaseInfo(Context ctx, BaseInfoBean info) {
        Gson gson = new Gson();
        String cardJson = gson.toJson(info.getCardTypeList());
        String countryJson = gson.toJson(info.getCountryList());

        String dirPath = ctx.getFilesDir().getAbsolutePath();
        // A failure writing the file is only printed; the version and card list below are still
        // saved.
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dirPath + File.separator + COUNTRY_LIST_FILE);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(countryJson.getBytes());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ThemeParkApplication app = ThemeParkApplication.getInstance();
        app.saveCacheData("base_info_version", info.getVersion());
        app.saveCacheData("cache_card_list", cardJson);
    }
}
