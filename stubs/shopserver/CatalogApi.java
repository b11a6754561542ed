// Stand-in for the shop's server, for running and testing the app here: the catalogue areas
// (category, manufacturer, product, search, parameter, cms).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.Collator;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Handler;
import shopserver.ShopServer.Req;
import shopserver.Store.*;
import static shopserver.Views.o;

final class CatalogApi {
    private final ShopServer server;
    private final Store s;
    private final Views v;

    CatalogApi(ShopServer server) { this.server = server; this.s = server.store; this.v = server.views; }

    void register(Map<String, Handler> r) {
        r.put("category/categories", this::categories);
        r.put("category/category_children", q -> {
            Cat c = category(q.num("id_category", 0));
            Map<String, Object> kids = new LinkedHashMap<>();
            for (Cat k : s.children(c.id)) if (k.active || !q.bool("active", true)) kids.put(String.valueOf(k.id), v.category(k, q.bool("active", true)));
            return o(String.valueOf(c.id), kids);
        });
        r.put("manufacturer/manufacturers", this::manufacturers);
        r.put("manufacturer/manufacturer_products", q -> {
            Manu m = manufacturer(q.integer("id_manufacturer", 0));
            List<Prod> list = s.products.stream().filter(p -> p.active && p.manufacturer == m.id).toList();
            return page(sort(list, q), q.integer("nb", 24), q.integer("page", 1), "products");
        });
        r.put("product/product", q -> {
            boolean active = q.bool("only_active", true);
            if (q.has("id_products")) {
                List<JsonObject> out = new ArrayList<>();
                for (long id : q.ids("id_products")) { Prod p = s.prod(id); if (p != null && (p.active || !active)) out.add(v.product(p, 0, true)); }
                return out;
            }
            Prod p = product(q);
            if (active && !p.active) throw new Fail(404, "This product is no longer available.");
            return v.product(p, 0, true);
        });
        r.put("product/products", this::products);
        r.put("product/product_images", q -> v.images(product(q), q.has("format") ? q.str("format") : "home_default"));
        r.put("product/product_accessories", q -> product(q).accessories.stream().map(s::prod)
                .filter(p -> p != null && p.active).map(p -> v.product(p, 0, false)).toList());
        r.put("product/product_images_features", q -> v.features(product(q)));
        r.put("product/product_tags", q -> { Prod p = product(q); return o("frais", p.fresh, "gluten", p.glutenFree); });
        r.put("product/product_combinations", q -> v.combinations(product(q)));
        r.put("product/product_price", q -> { Prod p = product(q); return v.price(p, attribute(p, q)); });
        r.put("product/product_quantity", q -> { Prod p = product(q); return s.stock(p, q.integer("id_product_attribute", 0) == 0 ? 0 : attribute(p, q)); });
        r.put("product/product_nutriscore", q -> product(q).nutriscore);
        r.put("product/reviews", q -> v.reviews(product(q)));
        r.put("product/product_attributes_groups", q -> s.groups.stream().map(v::group).toList());
        r.put("product/favoris", q -> {
            Customer c = server.auth(q);
            List<JsonObject> out = new ArrayList<>(); int n = 0;
            for (var e : s.favourites.getOrDefault(c.id, new LinkedHashMap<>()).entrySet()) {
                Prod p = s.prod(e.getKey());
                if (p != null && p.active) out.add(v.favourite(c.id, p, e.getValue(), c.id * 1000 + ++n));
            }
            return out;
        });
        r.put("product/add_favoris", q -> {
            Customer c = server.auth(q); Prod p = product(q);
            s.favourites.computeIfAbsent(c.id, k -> new LinkedHashMap<>()).putIfAbsent(p.id, Store.now());
            return null;
        });
        r.put("product/remove_favoris", q -> {
            Customer c = server.auth(q); Prod p = product(q);
            var f = s.favourites.get(c.id);
            if (f == null || f.remove(p.id) == null) throw new Fail(400, "This product is not in your favourites.");
            return null;
        });
        r.put("search/search", q -> {
            List<Prod> found = sort(search(q.str("expr")), q);
            JsonObject out = page(found, q.integer("nb", 24), q.integer("page", 1), "result");
            out.addProperty("hash", Integer.toHexString(found.stream().map(p -> p.id).toList().hashCode()));
            return out;
        });
        r.put("search/search_all", this::suggestions);
        r.put("search/search_criterions", this::criterions);
        r.put("parameter/menu", q -> s.menu.stream().map(this::menu).toList());
        r.put("parameter/genders", q -> s.genders);
        r.put("parameter/countries", q -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Country c : s.countries) out.put(String.valueOf(c.id), v.country(c));
            return out;
        });
        r.put("parameter/category_new", q -> s.parameters.get("category_new"));
        r.put("parameter/category_star", q -> s.parameters.get("category_star"));
        r.put("parameter/home_slider", q -> {
            JsonArray slides = s.parameters.getAsJsonArray("home_slider").deepCopy();
            for (JsonElement e : slides) e.getAsJsonObject().addProperty("image_lang_default", v.url(e.getAsJsonObject().get("image_lang_default").getAsString()));
            return slides;
        });
        r.put("cms/pages", q -> s.cms.stream().filter(c -> c.active || !q.bool("active", true))
                .map(c -> o("id_cms", c.id, "meta_title", c.title, "link", v.url("content/" + c.id + "-" + Store.slug(c.title) + ".html"))).toList());
        r.put("cms/content", q -> {
            int id = q.integer("id_cms", 0);
            Cms c = s.cms.stream().filter(x -> x.id == id && x.active).findFirst().orElseThrow(() -> new Fail(404, "This page does not exist."));
            return o("content", c.content, "meta_title", c.title);
        });
    }

    // ---- lookups that fail with a message ----
    Cat category(long id) {
        Cat c = s.cat(id);
        if (c == null || id == 1) throw new Fail(404, "Category " + id + " does not exist.");
        return c;
    }
    Manu manufacturer(int id) {
        Manu m = s.manu(id);
        if (m == null) throw new Fail(404, "Brand " + id + " does not exist.");
        return m;
    }
    Prod product(Req q) { return product(s, q); }
    static Prod product(Store s, Req q) {
        if (!q.has("id_product")) throw new Fail(400, "The field id_product is required.");
        Prod p = s.prod(q.num("id_product", 0));
        if (p == null) throw new Fail(404, "Product " + q.str("id_product") + " does not exist.");
        return p;
    }
    static int attribute(Store s, Prod p, Req q) {
        int a = q.integer("id_product_attribute", 0);
        if (a == 0) return s.defaultAttribute(p);
        if (s.comb(p, a) == null) throw new Fail(400, "Combination " + a + " does not belong to product " + p.id + ".");
        return a;
    }
    int attribute(Prod p, Req q) { return attribute(s, p, q); }

    // ---- categories and brands ----
    private Object categories(Req q) {
        boolean active = q.bool("active", true);
        if (q.has("id_category")) {
            Cat c = category(q.num("id_category", 0));
            if (active && !c.active) throw new Fail(404, "Category " + c.id + " is not active.");
            return v.category(c, active);
        }
        List<Cat> list = q.has("id_categories") ? q.ids("id_categories").stream().map(s::cat).filter(Objects::nonNull).toList() : s.categories;
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (Cat c : list) {
            if (c.id == 1 || (active && !c.active)) continue;
            out.computeIfAbsent(String.valueOf(c.parent), k -> new LinkedHashMap<>()).put(String.valueOf(c.id), v.category(c, active));
        }
        return out;
    }

    private Object manufacturers(Req q) {
        List<Manu> list;
        if (q.has("id_manufacturer")) list = List.of(manufacturer(q.integer("id_manufacturer", 0)));
        else list = s.manufacturers.stream().filter(m -> !q.bool("active", true) || m.active)
                .filter(m -> !q.bool("with_product", false) || s.products.stream().anyMatch(p -> p.active && p.manufacturer == m.id))
                .sorted(Comparator.comparing(m -> m.name, Collator.getInstance(Locale.FRANCE))).toList();
        return o("total", list.size(), "manufacturers", list.stream().map(v::manufacturer).toList());
    }

    // ---- product lists ----
    private Object products(Req q) {
        long cat = q.num("id_category", 0);
        if (cat > 0) category(cat);
        List<Prod> list = sort(s.productsIn(cat, q.bool("only_active", true)), q);
        int random = q.integer("random", 0);
        if (random > 0) { list = new ArrayList<>(list); Collections.shuffle(list); list = list.subList(0, Math.min(random, list.size())); }
        int start = Math.max(0, q.integer("start", 0)), limit = q.integer("limit", 24);
        int from = Math.min(start, list.size()), to = limit <= 0 ? list.size() : Math.min(start + limit, list.size());
        List<Prod> pageList = list.subList(from, Math.max(from, to));
        return o("total", list.size(), "products", pageList.stream().map(p -> v.product(p, 0, false)).toList(),
                "hash", Integer.toHexString(list.stream().map(p -> p.id).toList().hashCode()));
    }

    /** order_by position|name|price (anything else: position), order_way asc|desc. */
    List<Prod> sort(List<Prod> list, Req q) {
        String by = q.has("order_by") ? q.str("order_by") : "position";
        Comparator<Prod> c = switch (by) {
            case "name" -> Comparator.comparing(p -> p.name, Collator.getInstance(Locale.FRANCE));
            case "price" -> Comparator.comparingDouble(p -> s.unitPrice(p, s.defaultAttribute(p)));
            default -> Comparator.comparingInt(p -> p.position);
        };
        c = c.thenComparingLong(p -> p.id);
        if ("desc".equalsIgnoreCase(q.str("order_way"))) c = c.reversed();
        return list.stream().sorted(c).toList();
    }

    /** {total, <key>: [Product]} for a 1-based page of size nb. */
    JsonObject page(List<Prod> list, int nb, int page, String key) {
        int size = nb <= 0 ? 24 : nb, from = Math.min(list.size(), (Math.max(1, page) - 1) * size);
        return o("total", list.size(), key, list.subList(from, Math.min(list.size(), from + size)).stream().map(p -> v.product(p, 0, false)).toList());
    }

    // ---- search ----
    static String fold(String t) {
        return java.text.Normalizer.normalize(t == null ? "" : t, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
    private String haystack(Prod p) {
        Manu m = s.manu(p.manufacturer);
        StringBuilder b = new StringBuilder(p.name).append(' ').append(p.shortDescription).append(' ').append(p.description).append(' ').append(p.reference);
        if (m != null) b.append(' ').append(m.name);
        return fold(b.toString());
    }
    List<Prod> search(String expr) {
        String[] words = fold(expr).trim().split("[^\\p{Alnum}]+");
        if (expr == null || expr.isBlank()) return List.of();
        return s.products.stream().filter(p -> p.active && Arrays.stream(words).allMatch(w -> haystack(p).contains(w))).toList();
    }

    /** search_all: product, brand and category suggestions, then a more_results item; each item has a type. */
    private Object suggestions(Req q) {
        String expr = q.str("expr"); String f = fold(expr).trim();
        int limit = Math.max(1, q.integer("limit", 5));
        List<JsonObject> out = new ArrayList<>();
        List<Prod> found = sort(search(expr), q);
        for (Prod p : found.subList(0, Math.min(limit, found.size()))) { JsonObject j = v.product(p, 0, false); j.addProperty("type", "product"); out.add(j); }
        if (!f.isEmpty()) {
            for (Manu m : s.manufacturers) if (fold(m.name).contains(f))
                out.add(o("type", "manufacturer", "id_manufacturer", m.id, "name", m.name, "link", v.url("brand/" + m.id)));
            for (Cat c : s.categories) if (c.id > 2 && fold(c.name).contains(f))
                out.add(o("type", "category", "id_category", c.id, "name", c.name, "link", v.url("category/" + c.id)));
        }
        if (found.size() > limit) out.add(o("type", "more_results", "link", v.url("search?q=" + expr), "results", found.size()));
        return out;
    }

    /** search_criterions: criterion 5 = brands (multi-select ids), 6 = price range ("min-max" text). */
    private Object criterions(Req q) {
        long cat = q.num("id_category", 0); int brand = q.integer("id_manufacturer", 0);
        List<Prod> base = s.productsIn(cat, true).stream().filter(p -> brand == 0 || p.manufacturer == brand).toList();
        JsonObject sel = q.has("criterions") && q.d.get("criterions").isJsonObject() ? q.d.getAsJsonObject("criterions") : new JsonObject();
        Set<Integer> brands = new LinkedHashSet<>();
        if (sel.has("5") && sel.get("5").isJsonArray()) for (JsonElement e : sel.getAsJsonArray("5")) brands.add(numbers(e.toString()).get(0).intValue());
        double min = Math.floor(base.stream().mapToDouble(this::price).min().orElse(0)), max = Math.ceil(base.stream().mapToDouble(this::price).max().orElse(0));
        double curMin = min, curMax = max;
        boolean priceSet = false;
        if (sel.has("6")) {
            List<Double> n = numbers(sel.get("6").toString());
            if (n.size() >= 2) { curMin = Math.max(min, Math.min(n.get(0), n.get(1))); curMax = Math.min(max, Math.max(n.get(0), n.get(1))); priceSet = true; }
        }
        final double lo = curMin, hi = curMax;
        List<Prod> inPrice = base.stream().filter(p -> price(p) >= lo - 1e-9 && price(p) <= hi + 1e-9).toList();
        List<Prod> found = sort(inPrice.stream().filter(p -> brands.isEmpty() || brands.contains(p.manufacturer)).toList(), q);
        List<JsonObject> brandOptions = new ArrayList<>(), selectedList = new ArrayList<>(), selected5 = new ArrayList<>();
        for (Manu m : s.manufacturers) {
            long n = inPrice.stream().filter(p -> p.manufacturer == m.id).count();
            if (base.stream().noneMatch(p -> p.manufacturer == m.id)) continue;
            boolean on = brands.contains(m.id);
            brandOptions.add(o("id", m.id, "name", m.name, "nb_product", n, "id_criterion_group", 5, "is_selected", on));
            if (on) selected5.add(o("id_criterion", String.valueOf(m.id), "value", m.name, "visible", true));
        }
        // selected_criterions: one entry per criterion group (5, 6), selected while the group offers a choice here.
        selectedList.add(o("id", 5, "is_selected", !brandOptions.isEmpty()));
        selectedList.add(o("id", 6, "is_selected", !base.isEmpty()));
        Map<String, Object> chosen = new LinkedHashMap<>(), current = new LinkedHashMap<>();
        if (!selected5.isEmpty()) { chosen.put("5", selected5); current.put("5", new ArrayList<>(brands)); }
        if (priceSet) {
            chosen.put("6", List.of(o("id_criterion", "6", "value", fmt(lo) + "\u2013" + fmt(hi), "visible", true)));
            current.put("6", List.of(lo, hi));
        }
        JsonObject out = o("criterionsGroupMini", o("5", "Marques", "6", "Prix"),
                "criterions_groups", List.of(o("id_criterion_group", 5, "name", "Marques", "display_type", "checkbox"),
                        o("id_criterion_group", 6, "name", "Prix", "display_type", "slider")),
                "criterions", List.of(o("id", 5, "criterions", brandOptions),
                        o("id", 6, "criterions", List.of(o("id", 6, "name", "Prix", "min", min, "max", max, "cur_min", lo, "cur_max", hi, "step", 1)))),
                "criterions_selected", chosen, "selected_criterions", selectedList, "selected_criterion", current,
                "products", null, "total_products", found.size());
        if (q.bool("with_products", false)) out.add("products", page(found, q.integer("nb", 24), q.integer("page", 1), "products").get("products"));
        return out;
    }

    private double price(Prod p) { return s.unitPrice(p, s.defaultAttribute(p)); }
    private static String fmt(double d) { return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d); }
    private static List<Double> numbers(String text) {
        List<Double> out = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+(?:[.,]\\d+)?").matcher(text);
        while (m.find()) out.add(Double.parseDouble(m.group().replace(',', '.')));
        if (out.isEmpty()) throw new Fail(400, "Unreadable criterion value " + text + ".");
        return out;
    }

    // ---- menu ----
    static final JsonObject BLOCK = Views.tpl("{block_type:'CATEGORY', image:null, enabled:true, order_by_category:'', id_manufacturers:'',"
            + " order_by_manufacturers:'', display_mnu_img:false, display_mnu_name:true, display_mnu_inline:false, id_suppliers:'', order_by_suppliers:'',"
            + " display_suppliers_img:false, display_suppliers_name:false, display_suppliers_inline:false, product_type:'', id_products:'',"
            + " product_count:0, id_cmss:'', display_title:true, show_description:false, show_clock:false, content:''}");
    static final JsonObject MENU = Views.tpl("{enabled:true, enabled_vertical:false, menu_open_new_tab:false, id_cms:0, id_manufacturer:0,"
            + " id_supplier:0, link_type:'CATEGORY', sub_menu_type:'FULL', sub_menu_max_width:'100', custom_class:'', menu_icon:'',"
            + " bubble_text_color:'#FFFFFF', menu_item_width:'', tab_item_width:'', bubble_background_color:'#2E7D32', menu_ver_text_color:'',"
            + " menu_ver_background_color:'', background_image:'', position_background:'', menu_ver_alway_show:false,"
            + " menu_ver_alway_open_first:false, menu_ver_hidden_border:false, display_tabs_in_full_width:false, bubble_text:''}");

    /** A menu entry: one column per block; a block lists category ids ("44,100") and links to its first category. */
    private JsonObject menu(MenuDef m) {
        Cat top = s.cat(m.category);
        List<JsonObject> columns = new ArrayList<>();
        for (Block b : m.blocks) {
            int n = columns.size() + 1, col = m.id * 10 + n;
            Cat first = s.cat(b.categories.get(0));
            JsonObject block = Views.with(BLOCK, "id_block", col, "id_column", col, "sort_order", n,
                    "id_categories", String.join(",", b.categories.stream().map(String::valueOf).toList()), "title", b.title,
                    "title_link", Store.slug(first.name) + "-" + first.id, "id_link", first.id, "image_link", v.url("img/c/" + first.id + ".png"));
            columns.add(o("id_column", col, "id_menu", m.id, "id_tab", 0, "is_breaker", false, "column_size", 6, "sort_order", n, "blocks", List.of(block)));
        }
        String link = v.url(Store.slug(top.name) + "-" + top.id);
        return Views.with(MENU, "id_menu", m.id, "sort_order", m.id, "id_category", m.category, "menu_img_link", v.url("img/c/" + m.category + ".png"),
                "title", m.title, "link", link, "columns", columns, "menu_link", link);
    }
}
