// Part of the Firebase Realtime Database stand-in: maps objects to tree values and back. Beans are stored as
// maps of their properties (public getters getX/isX -> "x", public fields) and read back through the no-arg
// constructor, public setters setX and public fields; unknown keys are ignored. Numbers are stored as Long or
// Double, lists as maps with keys "0","1",...
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Mapper {

    private Mapper() {
    }

    static Object toTree(Object o) {
        if (o == null || o instanceof String || o instanceof Boolean || o instanceof Long || o instanceof Double) {
            return o;
        }
        if (o instanceof Integer) return ((Number) o).longValue();
        if (o instanceof Float) return ((Float) o).doubleValue();
        if (o instanceof Character) return o.toString();
        if (o instanceof Enum) return ((Enum<?>) o).name();
        TreeMap<String, Object> map = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        try {
            if (o instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    put(map, String.valueOf(e.getKey()), e.getValue());
                }
            } else if (o instanceof Collection) {
                int i = 0;
                for (Object element : (Collection<?>) o) {
                    put(map, String.valueOf(i++), element);
                }
            } else if (o.getClass().isArray() || o.getClass().getName().startsWith("android.")) {
                throw new DatabaseException("Cannot store a value of type " + o.getClass().getName());
            } else {
                // Annotations such as @Exclude and @PropertyName are not read here, while
                // Firebase's mapper honours them both when writing and when reading.
                for (Method m : o.getClass().getMethods()) {
                    String property = getterProperty(m);
                    if (property != null) put(map, property, m.invoke(o));
                }
                for (Field f : o.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) put(map, f.getName(), f.get(o));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Cannot read " + o.getClass().getName() + ": " + e);
        }
        return map.isEmpty() ? null : map;
    }

    private static void put(Map<String, Object> map, String key, Object value) {
        Object tree = toTree(value);
        if (tree != null) map.put(key, tree);
    }

    /** Tree value as plain data; maps whose keys are exactly "0".."n-1" become Lists. */
    static Object plain(Object tree) {
        if (!(tree instanceof Map)) return tree;
        Map<String, Object> children = FirebaseDatabase.children(tree);
        // Firebase turns a map into a List when all keys are integers and more than half of the
        // indexes up to the largest are present, filling gaps with null (keys "0","1","3" give [a,
        // b, null, d]); here that case stays a Map.
        boolean isList = true;
        int i = 0;
        for (String key : children.keySet()) {
            isList &= key.equals(String.valueOf(i++));
        }
        if (isList) {
            List<Object> list = new ArrayList<>();
            for (Object child : children.values()) list.add(plain(child));
            return list;
        }
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> e : children.entrySet()) map.put(e.getKey(), plain(e.getValue()));
        return map;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object fromTree(Object tree, Type type) {
        if (tree == null) return null;
        Class<?> c = type instanceof Class ? (Class<?>) type
                : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : Object.class;
        if (c == Object.class) return plain(tree);
        if (c == String.class && tree instanceof String) return tree;
        if ((c == Boolean.class || c == boolean.class) && tree instanceof Boolean) return tree;
        if (tree instanceof Number) {
            Number n = (Number) tree;
            if (c == Long.class || c == long.class) return n.longValue();
            // A Long outside the 32-bit range wraps here (3000000000 gives -1294967296), whereas
            // Firebase throws a DatabaseException for it.
            if (c == Integer.class || c == int.class) return n.intValue();
            if (c == Double.class || c == double.class) return n.doubleValue();
            if (c == Float.class || c == float.class) return n.floatValue();
        }
        if (c.isEnum() && tree instanceof String) return Enum.valueOf((Class<Enum>) c, (String) tree);
        if (!(tree instanceof Map) || c.isPrimitive() || c.getName().startsWith("java.lang.")) {
            throw new DatabaseException("Failed to convert a value of type " + tree.getClass().getName()
                    + " to " + c.getName());
        }
        Map<String, Object> children = (Map<String, Object>) tree;
        try {
            if (Map.class.isAssignableFrom(c)) {
                Map map = c.isInterface() ? new LinkedHashMap() : (Map) c.newInstance();
                for (Map.Entry<String, Object> e : children.entrySet()) {
                    map.put(e.getKey(), fromTree(e.getValue(), typeArgument(type, 1)));
                }
                return map;
            }
            if (Collection.class.isAssignableFrom(c)) {
                Collection collection = !c.isInterface() ? (Collection) c.newInstance()
                        : Set.class.isAssignableFrom(c) ? new HashSet() : new ArrayList();
                for (Object child : children.values()) collection.add(fromTree(child, typeArgument(type, 0)));
                return collection;
            }
            Constructor<?> constructor = c.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object bean = constructor.newInstance();
            for (Map.Entry<String, Object> e : children.entrySet()) {
                set(bean, e.getKey(), e.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Cannot make a " + c.getName() + ": " + e);
        }
    }

    private static void set(Object bean, String property, Object tree) throws ReflectiveOperationException {
        for (Method m : bean.getClass().getMethods()) {
            if (!Modifier.isStatic(m.getModifiers()) && m.getParameterTypes().length == 1
                    && m.getName().startsWith("set") && property.equals(decapitalize(m.getName().substring(3)))) {
                Object value = fromTree(tree, m.getGenericParameterTypes()[0]);
                if (value != null || !m.getParameterTypes()[0].isPrimitive()) m.invoke(bean, value);
                return;
            }
        }
        for (Field f : bean.getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && f.getName().equals(property)) {
                Object value = fromTree(tree, f.getGenericType());
                if (value != null || !f.getType().isPrimitive()) f.set(bean, value);
                return;
            }
        }
    }

    private static String getterProperty(Method m) {
        if (Modifier.isStatic(m.getModifiers()) || m.getParameterTypes().length > 0
                || m.getDeclaringClass() == Object.class || m.getReturnType() == void.class) {
            return null;
        }
        String name = m.getName();
        if (name.startsWith("get") && name.length() > 3) return decapitalize(name.substring(3));
        boolean isBoolean = m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class;
        if (isBoolean && name.startsWith("is") && name.length() > 2) return decapitalize(name.substring(2));
        return null;
    }

    /** "TripName" -> "tripName", "mUserId" -> "mUserId", "URL" -> "url". */
    private static String decapitalize(String name) {
        int upper = 0;
        while (upper < name.length() && Character.isUpperCase(name.charAt(upper))) upper++;
        return name.substring(0, upper).toLowerCase() + name.substring(upper);
    }

    private static Type typeArgument(Type type, int index) {
        if (!(type instanceof ParameterizedType)) return Object.class;
        Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
        return index < arguments.length ? arguments[index] : Object.class;
    }
}
