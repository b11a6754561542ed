// Stand-in for the shop's server, for running and testing the app here: the cart and paypal areas
// (lines, codes, addresses, carriers, relay points, message, payment signatures that never pay).
package shopserver;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.*;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Handler;
import shopserver.ShopServer.Req;
import shopserver.Store.*;
import static shopserver.Views.o;

final class CartApi {
    private final ShopServer server;
    private final Store s;
    private final Views v;
    private final String secret = Store.hex(16);
    private final Map<String, Long> paypal = new HashMap<>();

    CartApi(ShopServer server) { this.server = server; this.s = server.store; this.v = server.views; }

    void register(Map<String, Handler> r) {
        r.put("cart/cart", q -> v.cart(cart(q)));
        r.put("cart/add_product_cart", q -> {
            Cart k = cart(q); Prod p = CatalogApi.product(s, q);
            if (!p.active) throw new Fail(400, "This product is no longer available.");
            int attr = CatalogApi.attribute(s, p, q), qty = q.integer("quantity", 1);
            if (qty <= 0) throw new Fail(400, "The quantity must be at least 1.");
            CartLine l = s.line(k, p.id, attr);
            int now = l == null ? 0 : l.qty;
            if (now + qty > s.stock(p, attr)) throw new Fail(400, "There are not enough products in stock (" + s.stock(p, attr) + " left).");
            if (l == null) { l = new CartLine(); l.product = p.id; l.attribute = attr; k.lines.add(l); }
            l.qty = now + qty;
            k.updated = Store.now();
            return null;
        });
        r.put("cart/remove_product_cart", q -> {
            Cart k = cart(q); Prod p = CatalogApi.product(s, q);
            int attr = q.integer("id_product_attribute", 0);
            CartLine l = attr != 0 ? s.line(k, p.id, attr) : Optional.ofNullable(s.line(k, p.id, s.defaultAttribute(p)))
                    .orElse(k.lines.stream().filter(x -> x.product == p.id).findFirst().orElse(null));
            if (l == null) throw new Fail(400, "This product is not in your cart.");
            if (!q.has("quantity")) l.qty = 0;
            else if (q.integer("quantity", 0) <= 0) throw new Fail(400, "The quantity must be at least 1.");
            else l.qty -= q.integer("quantity", 0);
            if (l.qty <= 0) k.lines.remove(l);
            k.updated = Store.now();
            return null;
        });
        r.put("cart/clear_cart", q -> { Cart k = cart(q); k.lines.clear(); k.rules.clear(); k.updated = Store.now(); return null; });
        r.put("cart/add_code_cart", q -> {
            Cart k = cart(q); Rule rule = s.ruleByCode(q.need("code"));
            if (rule == null) throw new Fail(400, "This voucher does not exist.");
            if (k.rules.contains(rule.id)) throw new Fail(400, "This voucher is already in your cart.");
            String why = s.ruleError(rule, k, s.totals(k).productsWt);
            if (why != null) throw new Fail(400, why);
            k.rules.add(rule.id);
            return null;
        });
        r.put("cart/remove_code_cart", q -> {
            Cart k = cart(q); Rule rule = s.ruleByCode(q.need("code"));
            if (rule == null || !k.rules.remove(Integer.valueOf(rule.id))) throw new Fail(400, "This voucher is not in your cart.");
            return null;
        });
        r.put("cart/set_message", q -> {
            Cart k = cart(q); String m = q.has("message") ? q.str("message").trim() : "";
            if (m.length() > 1600) throw new Fail(400, "The message is too long (1600 characters at most).");
            if (m.matches("(?s).*[<>{}].*")) throw new Fail(400, "The message contains invalid characters.");
            k.message = m;
            return null;
        });
        r.put("cart/set_addresses_cart", q -> {
            Cart k = cart(q);
            if (k.customer == 0) throw new Fail(401, "You must be logged in.");
            if (q.has("id_address_delivery")) {
                k.addressDelivery = own(k, q.integer("id_address_delivery", 0)).id;
                if (!q.has("id_address_invoice") && k.addressInvoice == 0) k.addressInvoice = k.addressDelivery;
            }
            if (q.has("id_address_invoice")) k.addressInvoice = own(k, q.integer("id_address_invoice", 0)).id;
            return null;
        });
        r.put("cart/carriers", this::carriers);
        r.put("cart/set_carrier_cart", q -> {
            Cart k = cart(q); CarrierDef cd = s.carrier(q.integer("id_carrier", 0));
            if (cd == null) throw new Fail(400, "This carrier is not available.");
            if (k.relay != null && !Objects.equals(k.relay.get("network"), cd.relay)) k.relay = null;
            k.carrier = cd.id;
            return null;
        });
        r.put("cart/chronopost_points", q -> o("errorCode", 0, "errorMessage", "", "listePointRelais", points(q, "chronopost"), "qualiteReponse", 1,
                "wsRequestId", Store.hex(8)));
        r.put("cart/colissimo_points", q -> points(q, "colissimo"));
        r.put("cart/dpd_points", q -> points(q, "dpd"));
        r.put("cart/set_chronopost_point", q -> choose(q, "chronopost", q.need("identifiant"), null));
        r.put("cart/set_colissimo_point", q -> choose(q, "colissimo", q.need("identifiant"), null));
        r.put("cart/set_dpd_point", q -> {
            CarrierDef cd = s.carrier(q.integer("id_carrier", 0));
            if (cd == null || !"dpd".equals(cd.relay)) throw new Fail(400, "This carrier does not deliver to DPD relay points.");
            return choose(q, "dpd", q.need("relay_id"), cd);
        });
        // The client secret is built here from a local SHA-256 of the cart, so Stripe never
        // created it and no payment can be confirmed with it.
        r.put("cart/stripe_signature", q -> { Cart k = payable(q); return "pi_" + k.id + "_secret_" + sign(k, "stripe").substring(0, 24); });
        r.put("cart/hipay_signature", q -> sign(payable(q), "hipay"));
        r.put("paypal/create_transaction", q -> {
            Cart k = payable(q);
            String id = "PAYID-" + sign(k, "paypal").substring(0, 16).toUpperCase(Locale.ROOT);
            paypal.put(id, k.id);
            return id;
        });
        r.put("paypal/capture", q -> {
            String id = q.need("id_transaction");
            payable(q);
            if (!paypal.containsKey(id)) throw new Fail(400, "Unknown PayPal transaction " + id + ".");
            // Every capture of a transaction this stub created fails with this error, so no PayPal
            // order is ever paid here.
            throw new Fail(400, "PayPal transaction " + id + " was not approved: nothing was paid.");
        });
    }

    /** The cart of a call: the token's customer's cart, else (no or unknown token) the session cookie's cart. */
    Cart cart(Req q) {
        Customer c = server.optionalAuth(q);
        Cart k = c != null ? s.customerCart(c) : s.carts.get(q.session.cartId);
        if (k == null) {
            Customer sc = s.customer(q.session.customer);
            k = sc != null ? s.customerCart(sc) : s.newCart(0, q.session.guest);
        }
        q.session.cartId = k.id;
        return k;
    }

    private Address own(Cart k, int id) {
        Address a = s.address(id);
        if (a == null || a.customer != k.customer || a.deleted) throw new Fail(400, "Address " + id + " is not one of yours.");
        return a;
    }

    private Object carriers(Req q) {
        Cart k = cart(q);
        Totals t = s.totals(k);
        List<CarrierDef> list = s.carriers.stream().sorted(Comparator.comparingInt(c -> c.position)).toList();
        Map<Integer, Double> prices = new HashMap<>();
        for (CarrierDef cd : list) prices.put(cd.id, k.lines.isEmpty() ? 0 : s.carrierPrice(cd, t.productsWt, t.weight));
        double cheapest = Collections.min(prices.values());
        int bestGrade = list.stream().mapToInt(c -> c.grade).max().orElse(0);
        List<JsonObject> products = k.lines.stream().map(l -> v.product(s.prod(l.product), l.attribute, false)).toList();
        Map<String, Object> options = new LinkedHashMap<>();
        for (CarrierDef cd : list) {
            double price = prices.get(cd.id), exc = Store.r2(price / 1.2);
            JsonObject option = o("price_with_tax", price, "price_without_tax", exc, "instance", v.carrier(cd, price, false), "package_list", List.of(0),
                    "product_list", products, "logo", v.url("img/s/" + cd.id + ".png"), "relais", cd.relay);
            options.put(cd.id + ",", o("carrier_list", o(String.valueOf(cd.id), option), "is_best_price", price == cheapest,
                    "is_best_grade", cd.grade == bestGrade, "unique_carrier", true, "total_price_with_tax", price, "total_price_without_tax", exc,
                    "is_free", price == 0, "position", cd.position));
        }
        return o(String.valueOf(k.addressDelivery), options);
    }

    // Keys of relay points that do not change from one point to the next.
    static final JsonObject DPD = Views.tpl("{typeDePoint:'PR', address2:'', address3:'', maxWeight:20, locationIndex:'', sunday:[],"
            + " monday:['09:00-12:30','14:00-19:00'], tuesday:['09:00-12:30','14:00-19:00'], wednesday:['09:00-12:30','14:00-19:00'],"
            + " thursday:['09:00-12:30','14:00-19:00'], friday:['09:00-12:30','14:00-19:00'], saturday:['09:00-12:30']}");
    static final JsonObject FRENCH_RELAY = Views.tpl("{adresse2:'', adresse3:'', poidsMaxi:20000, indiceDeLocalisation:''}");
    static final JsonObject COLISSIMO = Views.tpl("{typeDePoint:'A2P', congesPartiel:false, congesTotal:false, listeConges:[],"
            + " horairesOuvertureLundi:'09:00-12:30 14:00-19:00', horairesOuvertureMardi:'09:00-12:30 14:00-19:00',"
            + " horairesOuvertureMercredi:'09:00-12:30 14:00-19:00', horairesOuvertureJeudi:'09:00-12:30 14:00-19:00',"
            + " horairesOuvertureVendredi:'09:00-12:30 14:00-19:00', horairesOuvertureSamedi:'09:00-12:30 00:00-00:00',"
            + " horairesOuvertureDimanche:'00:00-00:00 00:00-00:00', periodeActiviteHoraireDeb:'01/01/2024', periodeActiviteHoraireFin:'31/12/2035',"
            + " langue:'FR', loanOfHandlingTool:false, reseau:'R03', distributionSort:'', lotAcheminement:'', versionPlanTri:''}");
    static final JsonObject CHRONOPOST = Views.tpl("{typeDePoint:'P', actif:true, listePeriodeFermeture:[], listeHoraireOuverture:"
            + "[{horairesAsString:'09:00-12:30 14:00-19:00', jour:1, listeHoraireOuverture:[{debut:'09:00', fin:'12:30'}, {debut:'14:00', fin:'19:00'}]}]}");

    /** Relay points around the requested town, nearest first; their ids can then be chosen. */
    private List<JsonObject> points(Req q, String network) {
        cart(q);
        String postcode = q.need("code_postal"), city = q.need("ville"), country = q.has("code_pays") ? q.str("code_pays").toUpperCase(Locale.ROOT) : "FR";
        double lat = 43 + Math.floorMod(postcode.hashCode(), 600) / 100.0, lng = -1 + Math.floorMod(city.hashCode(), 700) / 100.0;
        List<JsonObject> out = new ArrayList<>();
        List<RelayPoint> sorted = s.relayPoints.stream().sorted(Comparator.comparingInt(p -> p.distance)).toList();
        for (int i = 0; i < sorted.size(); i++) {
            RelayPoint p = sorted.get(i);
            String id = switch (network) { case "chronopost" -> "C"; case "colissimo" -> "P"; default -> "D"; } + postcode + String.format("%02d", i + 1);
            double plat = Math.round((lat + p.distance / 111000.0) * 1e6) / 1e6, plng = Math.round((lng + (i % 2 == 0 ? 1 : -1) * p.distance / 80000.0) * 1e6) / 1e6;
            s.issuedRelays.put(network + ":" + id, Map.of("network", network, "id", id, "name", p.name, "address", p.street, "postcode", postcode,
                    "city", city, "country", country));
            if (network.equals("dpd")) {
                out.add(Views.with(DPD, "relay_id", id, "shop_name", p.name, "accessibility", i % 2 == 0, "address1", p.street, "id_country", country,
                        "postal_code", postcode, "coord_lat", plat, "coord_long", plng, "distance", p.distance, "city", city));
                continue;
            }
            JsonObject j = Views.with(network.equals("colissimo") ? COLISSIMO : CHRONOPOST, "identifiant", id, "nom", p.name,
                    "accesPersonneMobiliteReduite", i % 2 == 0, "adresse1", p.street, "codePays", country, "codePostal", postcode,
                    "coordGeolocalisationLatitude", plat, "coordGeolocalisationLongitude", plng, "distanceEnMetre", p.distance, "localite", city);
            FRENCH_RELAY.entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
            if (network.equals("colissimo")) { j.addProperty("libellePays", "FR".equals(country) ? "FRANCE" : country); j.addProperty("parking", i % 2 == 1); }
            else j.addProperty("urlGoogleMaps", "https://maps.example/?q=" + plat + "," + plng);
            out.add(j);
        }
        return out;
    }

    /** Stores a listed relay point on the cart and switches the cart to that network's carrier. */
    private Object choose(Req q, String network, String id, CarrierDef carrier) {
        Cart k = cart(q);
        Map<String, String> point = s.issuedRelays.get(network + ":" + id);
        if (point == null) throw new Fail(400, "Unknown " + network + " relay point " + id + ".");
        CarrierDef cd = carrier != null ? carrier : s.carriers.stream().filter(c -> network.equals(c.relay)).findFirst().orElseThrow();
        k.carrier = cd.id;
        k.relay = new LinkedHashMap<>(point);
        return null;
    }

    /** A cart that may go to payment: products, a delivery address and a carrier. */
    private Cart payable(Req q) {
        Cart k = cart(q);
        if (k.lines.isEmpty()) throw new Fail(400, "Your cart is empty.");
        if (k.addressDelivery == 0) throw new Fail(400, "Choose a delivery address first.");
        if (k.carrier == 0) throw new Fail(400, "Choose a carrier first.");
        return k;
    }

    /** A signature computed from the cart id, its total in cents and this server's secret. */
    private String sign(Cart k, String what) {
        long cents = Math.round(s.totals(k).total * 100);
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((what + ":" + k.id + ":" + cents + ":" + secret).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder(); for (byte x : h) b.append(String.format("%02x", x)); return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    /** Test hook: the customer's cart becomes an order awaiting payment (state 1); stock and codes are used up. */
    static long placeOrder(Store s, String email) {
        Customer c = s.customerByEmail(email);
        if (c == null) throw new IllegalArgumentException("No customer " + email);
        Cart k = s.customerCart(c);
        if (k.lines.isEmpty()) throw new IllegalStateException("The cart of " + email + " is empty");
        Totals t = s.totals(k);
        Order od = new Order();
        od.id = s.nextOrder++; od.customer = c.id; od.carrier = k.carrier; od.payment = "Test";
        Address fav = s.favourite(c.id, false);
        od.addressDelivery = k.addressDelivery != 0 ? k.addressDelivery : fav == null ? 0 : fav.id;
        od.addressInvoice = k.addressInvoice != 0 ? k.addressInvoice : od.addressDelivery;
        StringBuilder ref = new StringBuilder(); Random rnd = new Random();
        for (int i = 0; i < 9; i++) ref.append((char) ('A' + rnd.nextInt(26)));
        od.reference = ref.toString(); od.shipping = t.shipping; od.discounts = t.discounts;
        for (CartLine l : k.lines) {
            Prod p = s.prod(l.product);
            Line ol = new Line(); ol.product = l.product; ol.attribute = l.attribute; ol.qty = l.qty; ol.unit = s.unitPrice(p, l.attribute);
            od.lines.add(ol);
            Comb cb = l.attribute == 0 ? null : s.comb(p, l.attribute);
            if (cb != null) cb.stock -= l.qty; else p.stock -= l.qty;
        }
        for (int id : k.rules) s.rule(id).quantity--;
        Hist h = new Hist(); h.state = 1; h.date = Store.now(); od.history.add(h);
        s.orders.add(od);
        s.carts.remove(k.id); c.cartId = 0;
        for (Session ses : s.sessions.values()) if (ses.cartId == k.id) ses.cartId = 0;
        return od.id;
    }
}
