package com.android.roam.travelapp.utils;

import android.util.Patterns;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CommonUtils {

    private CommonUtils() {
    }

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static String getMessageTimeStamp() {
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date());
    }

    /**
     * The trip date format: the default locale's medium date style, as AddDatesStep writes it
     * (e.g. "Jan 5, 2027" in en-US), which new Date(String) reads back.
     */
    public static SimpleDateFormat getSimpleDateFormat() {
        return (SimpleDateFormat) DateFormat.getDateInstance();
    }

    /**
     * Sorts, in place and oldest first, dates written in getSimpleDateFormat's format.
     */
    public static void sortDates(List<String> dates) {
        final DateFormat format = getSimpleDateFormat();
        Collections.sort(dates, new Comparator<String>() {
            @Override
            public int compare(String first, String second) {
                try {
                    return format.parse(first).compareTo(format.parse(second));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
    }
}
