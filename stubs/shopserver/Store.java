// Stand-in for the shop's server, for running and testing the app here: its data (loaded from
// shop-data.json) and its state (sessions, tokens, carts, favourites, devices), with the price rules.
package shopserver;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;

/**
 * Holds the shop's catalogue, customers, orders and price rules, plus the in-memory state of
 * sessions, tokens, carts, favourites and devices; the server uses it only inside synchronized
 * (store) blocks. load() has Gson fill the data lists from shopserver/shop-data.json, then index()
 * copies each address's date into a missing updated value, numbers products and categories whose
 * position is 0 by list order, and walks the category tree from category 1 to set depth and
 * left/right numbers. The lookups scan their lists and return null when nothing matches. A unit
 * price is (base price + combination impact) × (1 + tax rate / 100), rounded to cents, minus the
 * product's specific reduction while it is within its dates. totals() is not read-only: it removes
 * from the cart any code that ruleError rejects before it works out shipping and discounts.
 */
final class Store {
    // ---- data, filled by Gson from shop-data.json (keys = field names) ----
    static final class Tax { double rate; String name; }
    static final class Cat { long id, parent; String name, description = ""; int position; boolean active = true; transient int depth, left, right; }
    static final class Manu { int id; String name, description = "", shortDescription = "", date; boolean active = true; }
    static final class Group { int id, position; String name, type = "select"; boolean color; }
    static final class Attr { int id, group; String name; }
    static final class Comb { int id; List<Integer> attributes = List.of(); double impact, weight; int stock; boolean isDefault; }
    static final class Specific { int id, attribute; double reduction; String type = "percentage", from, to; }
    static final class Review { int rate; String text, firstname, lastname, date; }
    static final class Feature { String name, img; }
    static final class Prod {
        long id, category; int manufacturer, tax = 1, stock, position, lot, images = 2; boolean active = true, fresh, glutenFree;
        String name, reference, description = "", shortDescription = "", unity = "", nutriscore, energy, dlc, date = "2024-01-02T09:00:00Z";
        double price, weight, unitPriceRatio; List<Long> categories = List.of(), accessories = List.of(); List<String> details;
        List<Feature> features = List.of(); List<Comb> combinations = List.of(); Specific specific; List<Review> reviews = List.of();
    }
    static final class Customer {
        int id, gender; String email, password, firstname, lastname, birthday, company, date; boolean newsletter, optin;
        List<Integer> groups = List.of(3); transient long cartId;
    }
    static final class Address {
        int id, customer, country; String alias, company, firstname, lastname, address1, address2, postcode, city, other, phone, phoneMobile, date, updated;
        boolean favorite, favoriteBilling, deleted;
    }
    static final class Country { int id, zoneId; String iso, name, prefix, zone, zipFormat; }
    static final class CarrierDef { int id, grade, position; String name, delay, module, relay; boolean byWeight; List<double[]> ranges; double freeOver; }
    static final class Rule {
        int id, customer, quantity, quantityPerUser = 1; String code, name, description = "", from, to, date = "2024-01-01T00:00:00Z";
        double percent, amount, min; boolean freeShipping, active = true, highlight;
    }
    static final class Line { long product; int attribute, qty; double unit; String name; }
    static final class Hist { int state; String date; }
    static final class Order {
        long id; int customer, carrier, addressDelivery, addressInvoice; String reference, payment; double shipping, discounts; boolean invoice;
        List<Line> lines = new ArrayList<>(); List<Hist> history = new ArrayList<>();
        int state() { return history.isEmpty() ? 1 : history.get(history.size() - 1).state; }
        String date() { return history.isEmpty() ? now() : history.get(0).date; }
    }
    static final class Slip { long id, order; String date; boolean shipping; List<Line> lines = List.of(); }
    static final class Cms { int id; String title, content; boolean active = true; }
    static final class Block { String title; List<Long> categories; }
    static final class MenuDef { int id; long category; String title; List<Block> blocks; }
    static final class OrderState { String name, color; }
    static final class RelayPoint { String name, street; int distance; }

    Map<String, Tax> taxes; List<Cat> categories; List<Manu> manufacturers; List<Group> groups; List<Attr> attributes; List<Prod> products;
    List<Customer> customers; List<Address> addresses; List<Country> countries; Map<String, String> genders; List<CarrierDef> carriers;
    List<Rule> rules; Map<String, OrderState> orderStates; List<Order> orders; List<Slip> slips; List<Cms> cms; List<MenuDef> menu;
    List<RelayPoint> relayPoints; com.google.gson.JsonObject parameters;

    // ---- state ----
    static final class Session { String id; long cartId; int customer, guest; }
    static final class Token { String value, refresh; int customer; long expires; }
    static final class CartLine { long product; int attribute, qty; }
    static final class Cart {
        long id; int customer, guest, addressDelivery, addressInvoice, carrier; String message = "", created = now(), updated = now();
        List<CartLine> lines = new ArrayList<>(); List<Integer> rules = new ArrayList<>(); Map<String, String> relay;
    }
    static final class Device { String uuid, token; int customer; String updated; }

    final transient Map<String, Session> sessions = new HashMap<>();
    final transient Map<String, Token> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final transient Map<Long, Cart> carts = new HashMap<>();
    final transient Map<Integer, LinkedHashMap<Long, String>> favourites = new HashMap<>();
    final transient Map<String, Device> devices = new LinkedHashMap<>();
    final transient Map<String, Map<String, String>> issuedRelays = new HashMap<>();
    final transient Map<String, Integer> socialIds = new HashMap<>();
    transient long nextCart = 1, nextAddress = 100, nextCustomer = 100, nextOrder = 100; transient int nextGuest = 1;
    private static final SecureRandom RANDOM = new SecureRandom();

    static Store load() {
        var in = Store.class.getResourceAsStream("/shopserver/shop-data.json");
        if (in == null) throw new IllegalStateException("shopserver/shop-data.json is not on the class path");
        try (var r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Store s = new Gson().fromJson(r, Store.class);
            s.index();
            return s;
        } catch (java.io.IOException e) { throw new IllegalStateException(e); }
    }

    private void index() {
        for (Address a : addresses) if (a.updated == null) a.updated = a.date;
        for (int i = 0; i < products.size(); i++) if (products.get(i).position == 0) products.get(i).position = i + 1;
        for (int i = 0; i < categories.size(); i++) if (categories.get(i).position == 0) categories.get(i).position = i;
        numberTree(cat(1), 0, new int[]{1});
    }

    private void numberTree(Cat c, int depth, int[] n) {
        c.depth = depth; c.left = n[0]++;
        for (Cat k : children(c.id)) numberTree(k, depth + 1, n);
        c.right = n[0]++;
    }

    // ---- lookups ----
    static <T> T find(List<T> list, java.util.function.Predicate<T> test) { return list.stream().filter(test).findFirst().orElse(null); }
    Cat cat(long id) { return find(categories, c -> c.id == id); }
    List<Cat> children(long id) {
        return categories.stream().filter(c -> c.parent == id && c.id != id).sorted(Comparator.comparingInt(c -> c.position)).toList();
    }
    Prod prod(long id) { return find(products, p -> p.id == id); }
    Manu manu(int id) { return find(manufacturers, m -> m.id == id); }
    Customer customer(int id) { return find(customers, c -> c.id == id); }
    Customer customerByEmail(String email) {
        return email == null ? null : find(customers, c -> c.email.equalsIgnoreCase(email.trim()));
    }
    Address address(int id) { return find(addresses, a -> a.id == id); }
    List<Address> addressesOf(int customer) { return addresses.stream().filter(a -> a.customer == customer && !a.deleted).toList(); }
    Country country(int id) { return find(countries, c -> c.id == id); }
    CarrierDef carrier(int id) { return find(carriers, c -> c.id == id); }
    Rule rule(int id) { return find(rules, r -> r.id == id); }
    Rule ruleByCode(String code) { return code == null ? null : find(rules, r -> r.code.equalsIgnoreCase(code.trim())); }
    Order order(long id) { return find(orders, o -> o.id == id); }
    Attr attr(int id) { return find(attributes, a -> a.id == id); }
    Group group(int id) { return find(groups, g -> g.id == id); }
    Comb comb(Prod p, int attribute) {
        for (Comb c : p.combinations) if (attribute == 0 ? c.isDefault : c.id == attribute) return c;
        return attribute == 0 && !p.combinations.isEmpty() ? p.combinations.get(0) : null;
    }
    int defaultAttribute(Prod p) { Comb c = comb(p, 0); return c == null ? 0 : c.id; }

    /** The product's own categories and all their ancestors (a product listed in 44 also counts in 10). */
    Set<Long> memberships(Prod p) {
        Set<Long> out = new HashSet<>(); List<Long> own = new ArrayList<>(p.categories); own.add(p.category);
        for (long id : own) for (Cat c = cat(id); c != null && out.add(c.id); c = cat(c.parent)) { }
        return out;
    }
    List<Prod> productsIn(long category, boolean onlyActive) {
        return products.stream().filter(p -> (!onlyActive || p.active) && (category <= 0 || memberships(p).contains(category))).toList();
    }

    // ---- prices: unit = (base + combination impact) x (1 + tax) - specific price ----
    double rate(Prod p) { Tax t = taxes.get(String.valueOf(p.tax)); return t == null ? 0 : t.rate; }
    Specific specific(Prod p, int attribute) {
        Specific s = p.specific;
        if (s == null || (s.attribute != 0 && s.attribute != attribute)) return null;
        Instant now = Instant.now();
        return (s.from != null && at(s.from).isAfter(now)) || (s.to != null && at(s.to).isBefore(now)) ? null : s;
    }
    double priceWithoutReduction(Prod p, int attribute) {
        Comb c = attribute == 0 ? null : comb(p, attribute);
        return r2((p.price + (c == null ? 0 : c.impact)) * (1 + rate(p) / 100));
    }
    double unitPrice(Prod p, int attribute) {
        double before = priceWithoutReduction(p, attribute);
        Specific s = specific(p, attribute);
        if (s == null) return before;
        return Math.max(0, r2("amount".equals(s.type) ? before - s.reduction : before * (1 - s.reduction)));
    }
    int stock(Prod p, int attribute) {
        if (p.combinations.isEmpty()) return p.stock;
        if (attribute == 0) return p.combinations.stream().mapToInt(c -> c.stock).sum();
        Comb c = comb(p, attribute);
        return c == null ? 0 : c.stock;
    }
    double weight(Prod p, int attribute) { Comb c = attribute == 0 ? null : comb(p, attribute); return p.weight + (c == null ? 0 : c.weight); }

    // ---- carts ----
    Cart newCart(int customer, int guest) {
        Cart c = new Cart(); c.id = nextCart++; c.customer = customer; c.guest = guest; carts.put(c.id, c);
        return c;
    }
    Cart customerCart(Customer cu) {
        Cart c = carts.get(cu.cartId);
        if (c == null) { c = newCart(cu.id, 0); cu.cartId = c.id; Address a = favourite(cu.id, false); if (a != null) c.addressDelivery = c.addressInvoice = a.id; }
        return c;
    }
    Address favourite(int customer, boolean billing) {
        List<Address> list = addressesOf(customer);
        return list.stream().filter(a -> billing ? a.favoriteBilling : a.favorite).findFirst().orElse(list.isEmpty() ? null : list.get(0));
    }
    CartLine line(Cart c, long product, int attribute) {
        return find(c.lines, l -> l.product == product && l.attribute == attribute);
    }

    static final class Totals {
        double productsWt, products, weight, shipping, shippingExc, discounts, discountsExc, total, totalExc; boolean freeShip;
        final Map<Integer, Double> ruleValue = new LinkedHashMap<>(), ruleValueExc = new LinkedHashMap<>();
    }

    /** Recomputes a cart's totals; drops codes that no longer apply (as the shop does). */
    Totals totals(Cart c) {
        Totals t = new Totals();
        for (CartLine l : c.lines) {
            Prod p = prod(l.product); double u = unitPrice(p, l.attribute);
            t.productsWt += r2(u * l.qty); t.products += r2(u / (1 + rate(p) / 100) * l.qty); t.weight += weight(p, l.attribute) * l.qty;
        }
        t.productsWt = r2(t.productsWt); t.products = r2(t.products);
        c.rules.removeIf(id -> ruleError(rule(id), c, t.productsWt) != null);
        CarrierDef cd = carrier(c.carrier);
        t.shipping = cd == null || c.lines.isEmpty() ? 0 : carrierPrice(cd, t.productsWt, t.weight);
        t.shippingExc = r2(t.shipping / 1.2);
        double onProducts = 0, onShipping = 0, ratio = t.productsWt > 0 ? t.products / t.productsWt : 1 / 1.2;
        for (int id : c.rules) {
            Rule r = rule(id);
            double v = Math.min(t.productsWt - onProducts, r.percent > 0 ? r2(t.productsWt * r.percent / 100) : r.amount), ship = 0;
            onProducts += v;
            if (r.freeShipping && onShipping == 0) onShipping = ship = t.shipping;
            t.ruleValue.put(id, r2(v + ship)); t.ruleValueExc.put(id, r2(v * ratio + ship / 1.2));
        }
        t.discounts = r2(onProducts + onShipping); t.discountsExc = r2(onProducts * ratio + onShipping / 1.2);
        t.freeShip = !c.lines.isEmpty() && cd != null && (t.shipping == 0 || onShipping > 0);
        t.total = r2(t.productsWt + t.shipping - t.discounts); t.totalExc = r2(t.products + t.shippingExc - t.discountsExc);
        return t;
    }

    double carrierPrice(CarrierDef cd, double totalWt, double weight) {
        if (cd.freeOver > 0 && totalWt >= cd.freeOver) return 0;
        double key = cd.byWeight ? weight : totalWt;
        for (double[] r : cd.ranges) if (key < r[0] || (cd.byWeight && key == r[0])) return r[1];
        return cd.ranges.get(cd.ranges.size() - 1)[1];
    }

    /** Why a code cannot apply to this cart, or null when it can. */
    String ruleError(Rule r, Cart c, double productsWt) {
        if (r == null) return "This voucher does not exist.";
        Instant now = Instant.now();
        if (!r.active) return "This voucher is disabled.";
        if (r.from != null && at(r.from).isAfter(now)) return "This voucher is not valid yet.";
        if (r.to != null && at(r.to).isBefore(now)) return "This voucher has expired.";
        if (r.quantity <= 0) return "This voucher has already been used.";
        if (r.customer != 0 && r.customer != c.customer) return "You cannot use this voucher.";
        if (c.lines.isEmpty()) return "Your cart is empty.";
        if (productsWt < r.min) return String.format(Locale.ROOT, "The minimum amount to benefit from this promo code is %.2f \u20ac.", r.min);
        return null;
    }

    // ---- tokens ----
    long tokenSeconds() { return Long.getLong("shop.tokenSeconds", 3600); }
    Token issue(int customer) {
        Token t = new Token(); t.value = hex(20); t.refresh = hex(24); t.customer = customer;
        t.expires = System.currentTimeMillis() + tokenSeconds() * 1000;
        tokens.put(t.value, t); refreshTokens.put(t.refresh, t);
        return t;
    }
    void revoke(Token t) { tokens.remove(t.value); refreshTokens.remove(t.refresh); }

    // ---- small helpers ----
    static String hex(int bytes) {
        byte[] b = new byte[bytes]; RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder(); for (byte x : b) s.append(String.format("%02x", x)); return s.toString();
    }
    static double r2(double v) { return Math.round(v * 100 + (v >= 0 ? 1e-9 : -1e-9)) / 100.0; }
    static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }
    static Instant at(String iso) { return Instant.parse(iso.length() == 10 ? iso + "T00:00:00Z" : iso); }
    static String slug(String s) {
        String n = s.replace("\u0153", "oe").replace("\u0152", "Oe").replace("\u00e6", "ae");
        n = java.text.Normalizer.normalize(n, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return n.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }
}
