// Stand-in for the shop's server, for running and testing the app here: the JSON shapes of its
// answers, with every key of the app's model classes (Gson leaves a missing key null).
package shopserver;

import com.google.gson.*;
import java.util.*;
import shopserver.Store.*;

/**
 * Builds the Gson JSON trees for the server's answers, reading catalogue, customer, cart and order
 * records from the shared store and turning each record into one object. Some objects start from
 * one of the static templates, which are parsed once from lenient JSON. The with method
 * deep-copies the template before adding the varying keys, so no view changes a shared template.
 * The el method turns each value into a JSON element: null, primitives, collections and maps are
 * handled directly, and anything else goes through the server's Gson. Larger views nest smaller
 * ones: a product lists its accessories one level deep, a cart embeds product lines, discounts,
 * addresses and a carrier, and an order embeds its lines, state history and addresses. Prices and
 * totals come from the store's helpers and are rounded with its r2, while shop, language and
 * currency ids are written as fixed values.
 */
final class Views {
    private final ShopServer server;
    private final Store s;
    static final String CREATED = "2024-01-01T09:00:00Z";

    // Keys whose value never changes here, written as lenient JSON (copied, then completed).
    static final JsonObject PRODUCT = tpl("{id_supplier:0, id_shop_default:1, online_only:false, ean13:'', isbn:'', upc:'', mpn:'', ecotax:0.0,"
            + " minimal_quantity:1, low_stock_threshold:0, low_stock_alert:0, wholesale_price:0.0, additional_shipping_cost:0.0, supplier_reference:'',"
            + " location:'', width:0.0, height:0.0, depth:0.0, out_of_stock:2, additional_delivery_times:1, quantity_discount:0, customizable:false,"
            + " uploadable_files:0, text_fields:0, redirect_type:'404', id_type_redirected:0, available_for_order:true, available_date:null,"
            + " show_condition:false, condition:'new', show_price:true, indexed:true, visibility:'both', cache_is_pack:false, cache_has_attachments:false,"
            + " is_virtual:false, advanced_stock_management:false, pack_stock_type:3, state:1, id_shop:1, id_lang:1, meta_keywords:'',"
            + " available_later:'', delivery_in_stock:'', delivery_out_stock:'', supplier_name:'', id_customization:0}");
    static final JsonObject COMBINATION = tpl("{supplier_reference:'', location:'', ean13:'', isbn:'', upc:'', mpn:'', wholesale_price:0.0, ecotax:0.0,"
            + " unit_price_impact:0.0, minimal_quantity:1, low_stock_threshold:null, low_stock_alert:0, id_shop:1}");
    static final JsonObject ADDRESS = tpl("{id_state:0, id_manufacturer:0, id_supplier:0, id_warehouse:0, vat_number:null, dni:null, state:null,"
            + " state_iso:null, id_shop_list:null, force_id:false}");
    static final JsonObject CARRIER = tpl("{deleted:false, shipping_handling:false, range_behavior:false, max_width:0.0, max_height:0.0,"
            + " max_depth:0.0, max_weight:0.0, force_id:false}");
    static final JsonObject SPECIFIC = tpl("{id_specific_price_rule:0, id_cart:0, id_shop:0, id_shop_group:0, id_currency:0, id_country:0,"
            + " id_group:0, id_customer:0, price:-1, from_quantity:1, reduction_tax:1, score:0}");

    Views(ShopServer server) { this.server = server; this.s = server.store; }

    // ---- building blocks ----
    static JsonObject tpl(String lenientJson) { return JsonParser.parseString(lenientJson).getAsJsonObject(); }
    /** An object of key/value pairs; with(template, ...) starts from a copy of the template. */
    static JsonObject o(Object... kv) { return with(new JsonObject(), kv); }
    static JsonObject with(JsonObject template, Object... kv) {
        JsonObject j = template.deepCopy();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }
    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof String str) return new JsonPrimitive(str);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); c.forEach(x -> a.add(el(x))); return a; }
        if (v instanceof Map<?, ?> m) { JsonObject j = new JsonObject(); m.forEach((k, x) -> j.add(String.valueOf(k), el(x))); return j; }
        return ShopServer.GSON.toJsonTree(v);
    }
    String url(String path) { return server.baseUrl() + path; }
    String image(long idImage, String format) { return url("img/p/" + idImage + "-" + format + ".png"); }

    // ---- catalogue ----
    JsonObject category(Cat c, boolean onlyActive) {
        return o("id_category", c.id, "id_parent", c.parent, "id_shop_default", 1, "level_depth", c.depth, "nleft", c.left, "nright", c.right,
                "active", c.active, "date_add", CREATED, "date_upd", CREATED, "position", c.position, "is_root_category", c.id == 2,
                "id_shop", 1, "id_lang", 1, "name", c.name, "description", c.description, "nb_products", s.productsIn(c.id, onlyActive).size(),
                "link_rewrite", Store.slug(c.name), "meta_title", c.name, "meta_keywords", "", "meta_description", c.description,
                "img_link", url("img/c/" + c.id + ".png"));
    }

    JsonObject manufacturer(Manu m) {
        long n = s.products.stream().filter(p -> p.active && p.manufacturer == m.id).count();
        return o("id_manufacturer", m.id, "name", m.name, "date_add", m.date, "date_upd", m.date, "active", m.active, "description", m.description,
                "short_description", m.shortDescription, "nb_products", n, "link_rewrite", Store.slug(m.name), "link_img", url("img/m/" + m.id + ".png"));
    }

    /** ProductPrice: price = final unit price incl. tax; price_without_reduction = before the specific price. */
    JsonObject price(Prod p, int attribute) {
        Specific sp = s.specific(p, attribute);
        double unit = s.unitPrice(p, attribute);
        return o("price", unit, "price_without_reduction", s.priceWithoutReduction(p, attribute), "specific_price", sp == null ? null
                        : with(SPECIFIC, "id_specific_price", sp.id, "id_product", p.id, "id_product_attribute", sp.attribute, "reduction", sp.reduction,
                        "reduction_type", sp.type, "from", sp.from == null ? "2000-01-01T00:00:00Z" : sp.from, "to", sp.to == null ? "2099-12-31T23:59:59Z" : sp.to),
                "unit_price", p.unitPriceRatio > 0 ? Store.r2(unit / p.unitPriceRatio) : 0, "unity", p.unity, "unit_price_ratio", p.unitPriceRatio);
    }

    List<JsonObject> images(Prod p, String format) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < p.images; i++) {
            long id = p.id * 10 + i;
            out.add(o("cover", i == 0, "id_image", id, "legend", p.name, "position", i + 1, "img_link", image(id, format),
                    "img_link_webp", url("img/p/" + id + "-" + format + ".webp")));
        }
        return out;
    }

    List<JsonObject> features(Prod p) { return p.features.stream().map(f -> o("name", f.name, "img", url("img/f/" + f.img + ".png"))).toList(); }

    /** A Product; attribute 0 = the default combination. Accessories are listed one level deep. */
    JsonObject product(Prod p, int attribute, boolean withAccessories) {
        int attr = attribute == 0 ? s.defaultAttribute(p) : attribute;
        Manu m = s.manu(p.manufacturer);
        Tax tax = s.taxes.get(String.valueOf(p.tax));
        double unit = s.unitPrice(p, attr);
        List<JsonObject> acc = new ArrayList<>();
        if (withAccessories) for (long id : p.accessories) { Prod a = s.prod(id); if (a != null && a.active) acc.add(product(a, 0, false)); }
        String rewrite = Store.slug(p.name);
        JsonObject details = p.details == null ? null : o("id", p.id, "id_product", p.id, "titre_section_1", p.details.get(0),
                "contenu_section_1", p.details.get(1), "titre_section_2", p.details.get(2), "contenu_section_2", p.details.get(3),
                "valeurs_energetiques", p.energy == null ? null : o("vn_unite", "100 g", "data", null, "html", "<p>" + p.energy + "</p>"));
        return with(PRODUCT, "id_product", p.id, "id_manufacturer", p.manufacturer, "id_category_default", p.category, "id_tax_rules_group", p.tax,
                "on_sale", s.specific(p, attr) != null, "quantity", s.stock(p, attr), "available_now", s.stock(p, attr) > 0 ? "En stock" : "", "price", p.price, "unity", p.unity,
                "unit_price_ratio", p.unitPriceRatio, "reference", p.reference, "weight", s.weight(p, attr), "active", p.active,
                "cache_default_attribute", s.defaultAttribute(p), "date_add", p.date, "date_upd", p.date,
                "description", p.description.isEmpty() ? p.shortDescription : p.description, "description_short", p.shortDescription,
                "link_rewrite", rewrite, "meta_description", p.shortDescription, "meta_title", p.name,
                "name", p.name, "manufacturer_name", m == null ? null : m.name, "rate", tax == null ? 0 : tax.rate, "tax_name", tax == null ? null : tax.name,
                "details", details, "id_product_attribute", attr, "tags", o("frais", p.fresh, "gluten", p.glutenFree), "nutriscore", p.nutriscore,
                "images_features", features(p), "accessories", acc, "product_images", images(p, "home_default"), "cover", image(p.id * 10, "home_default"),
                "product_dlc", p.dlc == null ? null : o("numero_lot", p.lot, "dlc", p.dlc), "product_quantity", s.stock(p, attr),
                "product_price", price(p, attr), "price_with_reduction", unit, "total_wt", unit, "attributes", attributesText(p, attr),
                "link", url(rewrite + "-" + p.id + ".html"));
    }

    String attributesText(Prod p, int attribute) {
        Comb c = attribute == 0 ? null : s.comb(p, attribute);
        StringJoiner j = new StringJoiner(", ");
        if (c != null) for (int a : c.attributes) { Attr at = s.attr(a); j.add(s.group(at.group).name + " : " + at.name); }
        return j.toString();
    }

    /** ProductCombination rows: one per (combination, attribute). */
    List<JsonObject> combinations(Prod p) {
        List<JsonObject> rows = new ArrayList<>();
        for (Comb c : p.combinations) for (int a : c.attributes) {
            Attr at = s.attr(a); Group g = s.group(at.group);
            rows.add(with(COMBINATION, "id_product_attribute", c.id, "id_product", p.id, "reference", p.reference + "-" + c.id, "price", c.impact,
                    "quantity", c.stock, "weight", c.weight, "default_on", c.isDefault, "available_date", p.date, "id_attribute_group", g.id,
                    "is_color_group", g.color, "group_name", g.name, "attribute_name", at.name, "id_attribute", at.id,
                    "images", List.of(p.id * 10 + (c.isDefault ? 0 : 1))));
        }
        return rows;
    }

    JsonObject group(Group g) {
        return o("id_attribute_group", g.id, "name", g.name, "is_color_group", g.color, "group_type", g.type, "position", g.position, "id_lang", 1, "public_name", g.name);
    }

    JsonObject reviews(Prod p) {
        List<JsonObject> list = p.reviews.stream().map(r -> o("rate", r.rate, "publish_date", r.date, "review_date", r.date, "order_date", r.date,
                "review", r.text, "lastname", r.lastname, "firstname", r.firstname)).toList();
        double avg = p.reviews.stream().mapToInt(r -> r.rate).average().orElse(0);
        return o("reviews", list, "reviewsRate", o("rate", Store.r2(avg), "nb_reviews", list.size()));
    }

    JsonObject favourite(int customer, Prod p, String date, int seq) {
        long loved = s.favourites.values().stream().filter(f -> f.containsKey(p.id)).count();
        return o("id_st_loved_product", seq, "type", 1, "id_customer", customer, "id_guest", 0, "id_source", p.id, "id_shop", 1, "loved_count", loved,
                "date_add", date, "date_upd", date, "img_link", image(p.id * 10, "home_default"), "product", product(p, 0, false));
    }

    // ---- customer ----
    JsonObject user(Customer c) {
        return o("id", c.id, "email", c.email, "default_group", 3, "firstname", c.firstname, "lastname", c.lastname,
                "birthday", c.birthday == null || c.birthday.isBlank() ? null : c.birthday, "id_gender", c.gender, "company", c.company,
                "newsletter", c.newsletter, "optin", c.optin, "groups", c.groups);
    }

    JsonObject auth(Customer c, Token t) { return o("user", user(c), "token", t.value, "refresh_token", t.refresh); }

    /** Address (id_address) that also fills CartAddress (id, force_id, id_shop_list). */
    JsonObject address(Address a) {
        if (a == null) return o("id", null, "id_address", null, "deleted", false, "force_id", false, "active", false, "is_favorite", false, "is_favorite_billing", false);
        Country co = s.country(a.country);
        return with(ADDRESS, "id_address", a.id, "id", a.id, "id_country", a.country, "id_customer", a.customer, "alias", a.alias, "company", a.company,
                "lastname", a.lastname, "firstname", a.firstname, "address1", a.address1, "address2", a.address2, "postcode", a.postcode, "city", a.city,
                "other", a.other, "phone", a.phone, "phone_mobile", a.phoneMobile, "date_add", a.date, "date_upd", a.updated, "active", !a.deleted,
                "deleted", a.deleted, "country", co == null ? null : co.name, "is_favorite", a.favorite, "is_favorite_billing", a.favoriteBilling);
    }

    JsonObject formatted(Address a) {
        if (a == null) a = new Address();
        Country co = s.country(a.country);
        String country = co == null ? "" : co.name;
        List<String> ordered = new ArrayList<>();
        for (String line : new String[]{a.firstname == null ? null : a.firstname + " " + a.lastname, a.address1, a.address2,
                a.city == null ? null : a.postcode + " " + a.city, co == null ? null : country, a.phoneMobile})
            if (line != null && !line.isBlank()) ordered.add(line);
        return o("ordered", ordered, "formatted", o("lastname", nz(a.lastname), "firstname", nz(a.firstname), "address1", nz(a.address1),
                "address2", nz(a.address2), "postcode", nz(a.postcode), "city", nz(a.city), "Country:name", country, "phone_mobile", nz(a.phoneMobile)),
                "object", a.id == 0 ? null : address(a));
    }

    static String nz(String v) { return v == null ? "" : v; }

    JsonObject country(Country c) {
        return o("id_country", c.id, "id_lang", 1, "name", c.name, "id_zone", c.zoneId, "id_currency", 0, "iso_code", c.iso, "call_prefix", c.prefix,
                "active", true, "contains_states", false, "need_identification_number", false, "need_zip_code", true, "zip_code_format", c.zipFormat,
                "display_tax_label", true, "country", c.name, "zone", c.zone);
    }

    /** A cart rule: as a Voucher (flags are booleans) or as a cart's Discount (the same flags as numbers); currencies are ids in both. */
    JsonObject rule(Rule r, boolean numbers) {
        JsonObject j = o("name", r.name, "date_from", r.from, "date_to", r.to, "description", r.description, "quantity", r.quantity,
                "quantity_per_user", r.quantityPerUser, "priority", 1, "code", r.code, "minimum_amount", r.min, "minimum_amount_currency", 1, "reduction_currency", 1,
                "free_shipping", r.freeShipping, "reduction_percent", r.percent, "reduction_amount", r.amount, "reduction_product", 0, "gift_product", 0,
                "gift_product_attribute", 0, "highlight", r.highlight, "active", r.active, "date_add", r.date, "date_upd", r.date);
        for (String k : ("partial_use minimum_amount_shipping country_restriction carrier_restriction group_restriction cart_rule_restriction"
                + " product_restriction shop_restriction reduction_exclude_special").split(" "))
            j.add(k, numbers ? new JsonPrimitive(0) : new JsonPrimitive(false));
        for (String k : "minimum_amount_tax reduction_tax".split(" ")) j.add(k, numbers ? new JsonPrimitive(1) : new JsonPrimitive(true));
        return j;
    }

    JsonObject voucher(Rule r) { return with(rule(r, false), "id_cart_rule", r.id, "id_customer", r.customer, "id_lang", 1, "quantity_for_user", r.quantityPerUser); }

    /** CartDiscount with its obj (Discount) and its value in this cart. */
    JsonObject cartDiscount(Rule r, Cart c, double value, double valueExc) {
        JsonObject obj = with(rule(r, true), "id", r.id, "id_customer", r.customer, "id_shop_list", List.of(), "value_real", value, "force_id", false);
        return with(rule(r, true), "id_discount", r.id, "id_cart_rule", r.id, "id_cart", c.id, "id_lang", 1, "value_real", value,
                "value_tax_exc", valueExc, "obj", obj);
    }

    // ---- cart ----
    JsonObject carrier(CarrierDef cd, double price, boolean cartForm) {
        if (cd == null) return with(CARRIER, "active", false, "is_free", false, "shipping_method", 0, "shipping_external", false, "need_range", false, "value_real", 0);
        return with(CARRIER, "id", cd.id, "id_reference", cd.id, "name", cd.name, "url", "", "delay", cartForm ? cd.delay : o("1", cd.delay), "active", true,
                "is_module", cd.module != null, "is_free", price == 0, "shipping_method", cd.byWeight ? 1 : 2, "shipping_external", cd.module != null,
                "external_module_name", cd.module, "need_range", true, "position", cd.position, "grade", cd.grade, "value_real", price,
                "logo", url("img/s/" + cd.id + ".png"));
    }

    JsonObject cart(Cart c) {
        Totals t = s.totals(c);
        Address del = s.address(c.addressDelivery), inv = s.address(c.addressInvoice);
        List<JsonObject> lines = new ArrayList<>();
        boolean fresh = false;
        for (CartLine l : c.lines) {
            Prod p = s.prod(l.product); fresh |= p.fresh;
            double u = s.unitPrice(p, l.attribute);
            JsonObject j = product(p, l.attribute, false);
            j.remove("product_quantity");
            lines.add(with(j, "quantity", l.qty, "cart_quantity", l.qty, "stock_quantity", s.stock(p, l.attribute), "total_wt", Store.r2(u * l.qty),
                    "total", Store.r2(u / (1 + s.rate(p) / 100) * l.qty)));
        }
        List<JsonObject> discounts = c.rules.stream().map(id -> cartDiscount(s.rule(id), c, t.ruleValue.get(id), t.ruleValueExc.get(id))).toList();
        CarrierDef cd = s.carrier(c.carrier);
        JsonObject summary = o("delivery", address(del), "delivery_state", del != null, "invoice", address(inv), "invoice_state", inv != null,
                "formattedAddresses", o("delivery", formatted(del), "invoice", formatted(inv)), "products", lines, "discounts", discounts,
                "is_virtual_cart", false, "total_discounts", t.discounts, "total_discounts_tax_exc", t.discountsExc, "total_wrapping", 0.0,
                "total_wrapping_tax_exc", 0.0, "total_shipping", t.shipping, "total_shipping_tax_exc", t.shippingExc, "total_products_wt", t.productsWt,
                "total_products", t.products, "total_price", t.total, "total_tax", Store.r2(t.total - t.totalExc), "total_price_without_tax", t.totalExc,
                "is_multi_address_delivery", false, "free_ship", t.freeShip, "carrier", carrier(cd, t.shipping, true), "gift_products", List.of());
        return o("id", c.id, "id_address_delivery", c.addressDelivery, "id_address_invoice", c.addressInvoice, "id_currency", 1, "id_customer", c.customer,
                "id_guest", c.guest, "id_lang", 1, "id_shop_group", 1, "id_shop", 1, "id_carrier", c.carrier, "recyclable", false, "gift", false,
                "gift_message", "", "message", c.message, "mobile_theme", false,
                "delivery_option", cd == null ? "" : "{\"" + c.addressDelivery + "\":\"" + cd.id + ",\"}", "secure_key", Integer.toHexString(Objects.hash(c.id, "key")),
                "allow_seperated_package", false, "date_add", c.created, "date_upd", c.updated, "discounts", discounts, "summary", summary,
                "has_fresh", fresh, "relay", c.relay);
    }

    // ---- orders ----
    JsonObject order(Order od) {
        double wt = 0, exc = 0;
        List<JsonObject> lines = new ArrayList<>();
        for (Line l : od.lines) {
            Prod p = s.prod(l.product);
            double total = Store.r2(l.unit * l.qty), rate = p == null ? 0 : s.rate(p);
            wt += total; exc += Store.r2(l.unit / (1 + rate / 100) * l.qty);
            lines.add(o("id_order_detail", od.id * 100 + lines.size() + 1, "product_id", l.product, "product_attribute_id", l.attribute,
                    "product_name", l.name != null ? l.name : p == null ? "?" : p.name + (l.attribute == 0 ? "" : " - " + attributesText(p, l.attribute)),
                    "product_quantity", l.qty, "unit_price_tax_incl", l.unit, "total_price_tax_incl", total, "tax_rate", rate,
                    "image", image(l.product * 10, "cart_default")));
        }
        OrderState st = s.orderStates.get(String.valueOf(od.state()));
        CarrierDef cd = s.carrier(od.carrier);
        List<JsonObject> hist = new ArrayList<>();
        for (Hist h : od.history) {
            OrderState hs = s.orderStates.get(String.valueOf(h.state));
            hist.add(0, o("id_order_state", h.state, "order_state", hs.name, "order_state_color", hs.color, "date_add", h.date));
        }
        return o("id_order", od.id, "id_carrier", od.carrier, "id_address_delivery", od.addressDelivery, "id_address_invoice", od.addressInvoice,
                "id_lang", 1, "reference", od.reference, "date_add", od.date(), "date_upd", od.history.get(od.history.size() - 1).date,
                "current_state", od.state(), "order_state", st.name, "order_state_color", st.color, "total_paid", Store.r2(wt + od.shipping - od.discounts),
                "total_products", Store.r2(exc), "total_products_wt", Store.r2(wt), "total_shipping", od.shipping, "total_discounts", od.discounts,
                "carrier_name", cd == null ? null : cd.name, "carrier_delay", o("1", cd == null ? "" : cd.delay),
                "carrier_logo", cd == null ? null : url("img/s/" + cd.id + ".png"), "invoice", od.invoice, "valid", Set.of(2, 3, 4, 5).contains(od.state()),
                "payment", od.payment, "products", lines, "order_state_history", hist,
                "address_delivery", address(s.address(od.addressDelivery)), "address_invoice", address(s.address(od.addressInvoice)));
    }

    JsonObject slip(Slip sl) {
        Order od = s.order(sl.order);
        double incl = 0, excl = 0;
        for (Line l : sl.lines) {
            Line ol = od.lines.stream().filter(x -> x.product == l.product && x.attribute == l.attribute).findFirst().orElseThrow();
            incl += Store.r2(ol.unit * l.qty); excl += Store.r2(ol.unit / (1 + s.rate(s.prod(l.product)) / 100) * l.qty);
        }
        double ship = sl.shipping ? od.shipping : 0;
        return o("reference", od.reference, "id_order_slip", sl.id, "id_customer", od.customer, "id_order", od.id, "conversion_rate", 1.0,
                "total_products_tax_excl", Store.r2(excl), "total_products_tax_incl", Store.r2(incl), "total_shipping_tax_excl", Store.r2(ship / 1.2),
                "total_shipping_tax_incl", ship, "shipping_cost", sl.shipping ? 1 : 0, "amount", Store.r2(incl + ship), "shipping_cost_amount", ship,
                "partial", false, "order_slip_type", 0, "date_add", sl.date, "date_upd", sl.date);
    }
}
