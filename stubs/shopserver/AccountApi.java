// Stand-in for the shop's server, for running and testing the app here: the account areas
// (auth, customer, order, notification).
package shopserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.util.*;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Handler;
import shopserver.ShopServer.Raw;
import shopserver.ShopServer.Req;
import shopserver.Store.*;
import static shopserver.Views.o;

final class AccountApi {
    private final ShopServer server;
    private final Store s;
    private final Views v;

    AccountApi(ShopServer server) { this.server = server; this.s = server.store; this.v = server.views; }

    void register(Map<String, Handler> r) {
        r.put("auth/token", q -> {
            Customer c = s.customerByEmail(q.need("email"));
            if (c == null || !c.password.equals(q.need("password"))) throw new Fail(400, "Authentication failed.");
            return login(q, c);
        });
        r.put("auth/refresh_token", q -> {
            Token old = s.refreshTokens.get(q.need("refresh_token"));
            Customer c = old == null ? null : s.customer(old.customer);
            if (c == null) throw new Fail(401, "Invalid refresh token.");
            q.session.customer = c.id;
            return v.auth(c, s.issue(c.id));
        });
        r.put("auth/logout", q -> {
            Token t = s.refreshTokens.get(q.need("refresh_token"));
            if (t != null) s.revoke(t);
            s.sessions.remove(q.session.id); // the session ends: the next call gets a new session cookie
            return t != null ? "You are logged out." : "You were already logged out.";
        });
        r.put("auth/cookie", q -> o("name", server.cookieName, "value", q.session.id));
        r.put("auth/token_google", q -> social(q, "google", q.need("code"), null, null));
        r.put("auth/token_facebook", q -> social(q, "facebook", q.need("access_token"), null, null));
        r.put("auth/token_apple", q -> social(q, "apple", q.need("id_token"), q.str("first_name"), q.str("last_name")));

        r.put("customer/add_customer", q -> {
            String email = email(q.need("email"));
            if (s.customerByEmail(email) != null) throw new Fail(400, "An account using this email address has already been registered.");
            Customer c = new Customer();
            c.email = email; c.password = password(q.need("password")); c.date = Store.now();
            profile(c, q);
            c.id = (int) s.nextCustomer++;
            s.customers.add(c);
            return login(q, c);
        });
        r.put("customer/edit_customer", q -> {
            Customer c = server.auth(q);
            String email = email(q.need("email")), oldPw = q.str("oldpasswd"), newPw = q.str("newpasswd");
            Customer other = s.customerByEmail(email);
            if (other != null && other != c) throw new Fail(400, "An account using this email address has already been registered.");
            boolean change = newPw != null && !newPw.isEmpty();
            if ((change || (oldPw != null && !oldPw.isEmpty())) && !c.password.equals(oldPw)) throw new Fail(400, "The current password is incorrect.");
            if (change) password(newPw);
            profile(c, q);
            if (change) c.password = newPw;
            c.email = email;
            return null;
        });
        // This stub sends no e-mail: it only checks the address format and returns the message,
        // while the text it returns tells the customer a reset link will be sent.
        r.put("customer/lost_password", q -> {
            String email = email(q.need("email"));
            return "If this email address has been registered in our shop, you will receive a link to reset your password at " + email + ".";
        });
        r.put("customer/addresses", q -> s.addressesOf(server.auth(q).id).stream().map(v::address).toList());
        r.put("customer/add_address", q -> {
            Customer c = server.auth(q);
            Address a = new Address();
            fill(a, q);
            a.id = (int) s.nextAddress++; a.customer = c.id; a.date = a.updated;
            s.addresses.add(a);
            favourites(a, q);
            Cart cart = s.carts.get(c.cartId);
            if (cart != null && cart.addressDelivery == 0) cart.addressDelivery = cart.addressInvoice = a.id;
            return null;
        });
        r.put("customer/edit_address", q -> {
            Address a = ownAddress(server.auth(q), q.integer(q.has("id_address") ? "id_address" : "id", 0));
            fill(a, q);
            favourites(a, q);
            return null;
        });
        r.put("customer/delete_address", q -> {
            Customer c = server.auth(q);
            Address a = ownAddress(c, q.integer("id_address", 0));
            a.deleted = true; a.favorite = a.favoriteBilling = false;
            Address fav = s.favourite(c.id, false), bill = s.favourite(c.id, true);
            if (fav != null) fav.favorite = true;
            if (bill != null) bill.favoriteBilling = true;
            for (Cart cart : s.carts.values()) {
                if (cart.addressDelivery == a.id) cart.addressDelivery = fav == null ? 0 : fav.id;
                if (cart.addressInvoice == a.id) cart.addressInvoice = bill == null ? 0 : bill.id;
            }
            return null;
        });
        r.put("customer/customer_cart_rule", q -> {
            Customer c = server.auth(q);
            Instant now = Instant.now();
            return s.rules.stream().filter(x -> x.active && x.quantity > 0 && (x.to == null || Store.at(x.to).isAfter(now))
                    && (x.customer == c.id || (x.customer == 0 && x.highlight))).map(v::voucher).toList();
        });

        r.put("order/orders", q -> {
            List<JsonObject> list = mine(server.auth(q)).stream().map(v::order).toList();
            return o("page", 1, "nb", list.size(), "total", list.size(), "orders", list);
        });
        r.put("order/order", q -> List.of(v.order(ownOrder(server.auth(q), q.num("id_order", 0)))));
        r.put("order/orders_slip", q -> {
            Customer c = server.auth(q);
            return s.slips.stream().filter(sl -> s.order(sl.order).customer == c.id).sorted(Comparator.comparing((Slip sl) -> sl.date).reversed()).map(v::slip).toList();
        });
        r.put("order/invoice", q -> {
            Order od = ownOrder(server.auth(q), q.num("id_order", 0));
            if (!od.invoice) throw new Fail(404, "No invoice is available for this order yet.");
            return invoice(od);
        });
        r.put("order/order_slip", q -> {
            Customer c = server.auth(q);
            long id = q.num("id_order_slip", 0);
            Slip sl = s.slips.stream().filter(x -> x.id == id && s.order(x.order).customer == c.id).findFirst()
                    .orElseThrow(() -> new Fail(404, "Credit slip " + id + " not found."));
            JsonObject j = v.slip(sl);
            List<String> lines = new ArrayList<>(List.of("Commande " + j.get("reference").getAsString() + ", avoir du " + sl.date.substring(0, 10), ""));
            for (Line l : sl.lines) lines.add(l.qty + " x " + s.prod(l.product).name);
            lines.addAll(List.of("", "Produits HT : " + eur(j, "total_products_tax_excl"), "Produits TTC : " + eur(j, "total_products_tax_incl"),
                    "Livraison TTC : " + eur(j, "total_shipping_tax_incl"), "Total de l'avoir : " + eur(j, "amount")));
            return new Raw("application/pdf", Media.pdf("Avoir AV" + String.format("%06d", sl.id), lines));
        });

        r.put("notification/add_update_device", q -> {
            String uuid = q.need("id_device"), token = q.str("token_device");
            Customer c = server.optionalAuth(q);
            if (token == null || token.isBlank()) { s.devices.remove(uuid); return null; }
            Device d = s.devices.computeIfAbsent(uuid, k -> new Device());
            d.uuid = uuid; d.token = token; d.updated = Store.now();
            if (c != null) d.customer = c.id;
            return null;
        });
        r.put("notification/delete_device", q -> { s.devices.remove(q.need("id_device")); return null; });
    }

    /** Issues tokens and ties the session (and its guest cart) to the customer. */
    private JsonObject login(Req q, Customer c) {
        Token t = s.issue(c.id);
        Cart guest = s.carts.get(q.session.cartId), own = s.carts.get(c.cartId);
        if (guest != null && guest != own && guest.customer == 0 && !guest.lines.isEmpty()) {
            if (own == null || own.lines.isEmpty()) {
                guest.customer = c.id; c.cartId = guest.id;
                Address a = s.favourite(c.id, false);
                if (a != null && guest.addressDelivery == 0) guest.addressDelivery = guest.addressInvoice = a.id;
            } else {
                for (CartLine l : guest.lines) {
                    CartLine mine = s.line(own, l.product, l.attribute);
                    int cap = s.stock(s.prod(l.product), l.attribute);
                    if (mine == null) { mine = new CartLine(); mine.product = l.product; mine.attribute = l.attribute; own.lines.add(mine); }
                    mine.qty = Math.min(cap, mine.qty + l.qty);
                }
                own.lines.removeIf(l -> l.qty <= 0);
                own.updated = Store.now();
                s.carts.remove(guest.id);
            }
        }
        q.session.customer = c.id;
        q.session.cartId = s.customerCart(c).id;
        return v.auth(c, t);
    }

    /** Social sign-in: finds the customer of this identity (or of its e-mail), or creates one. */
    private JsonObject social(Req q, String provider, String credential, String first, String last) {
        String sub = credential, email = credential.contains("@") ? credential : null;
        String[] jwt = credential.split("\\.");
        if (jwt.length == 3) {
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                if (claims.has("sub")) sub = claims.get("sub").getAsString();
                if (claims.has("email")) email = claims.get("email").getAsString();
            } catch (RuntimeException e) { throw new Fail(400, "Unreadable " + provider + " token."); }
        }
        String key = provider + ":" + sub;
        Integer known = s.socialIds.get(key);
        Customer c = known != null ? s.customer(known) : email != null ? s.customerByEmail(email) : null;
        if (c == null) {
            c = new Customer();
            c.id = (int) s.nextCustomer++; c.date = Store.now(); c.password = Store.hex(12);
            c.email = email != null ? email : provider + "-" + Integer.toHexString(sub.hashCode()) + "@" + provider + ".example";
            c.firstname = first != null && !first.isBlank() ? first : Character.toUpperCase(provider.charAt(0)) + provider.substring(1);
            c.lastname = last != null && !last.isBlank() ? last : "Client";
            s.customers.add(c);
        }
        s.socialIds.put(key, c.id);
        return login(q, c);
    }

    private static String email(String e) {
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Invalid email address.");
        return e;
    }
    private static String password(String p) {
        if (p.length() < 5) throw new Fail(400, "The password must be at least 5 characters long.");
        return p;
    }
    /** Checks, then applies the names, gender, birthday and flags of a customer form. */
    private void profile(Customer c, Req q) {
        String first = q.need("firstname"), last = q.need("lastname"), b = q.str("birthday");
        int g = q.integer("id_gender", 0);
        if (g != 0 && !s.genders.containsKey(String.valueOf(g))) throw new Fail(400, "Invalid gender.");
        if (b != null && !(b = b.trim()).isEmpty()) {
            try { if (LocalDate.parse(b).isAfter(LocalDate.now())) throw new Fail(400, "Invalid birthday."); }
            catch (java.time.format.DateTimeParseException e) { throw new Fail(400, "Invalid birthday: use yyyy-MM-dd."); }
        }
        c.firstname = first; c.lastname = last; c.gender = g; c.birthday = b == null || b.isEmpty() ? null : b;
        c.newsletter = q.bool("newsletter", c.newsletter); c.optin = q.bool("optin", c.optin);
    }

    private void fill(Address a, Req q) {
        Country co = s.country(q.integer("id_country", 0));
        if (co == null) throw new Fail(400, "Invalid country.");
        String postcode = q.need("postcode").toUpperCase(Locale.ROOT);
        String pattern = co.zipFormat.replace("N", "[0-9]").replace("L", "[A-Z]").replace("C", co.iso);
        if (!postcode.matches(pattern)) throw new Fail(400, "Invalid postcode - should look like \"" + co.zipFormat.replace("N", "0") + "\".");
        a.country = co.id; a.postcode = postcode;
        a.lastname = q.need("lastname"); a.firstname = q.need("firstname"); a.address1 = q.need("address1"); a.city = q.need("city");
        a.phoneMobile = q.need("phone_mobile"); a.address2 = q.str("address2"); a.company = q.str("company");
        a.alias = q.has("alias") && !q.str("alias").isBlank() ? q.str("alias") : "Mon adresse";
        a.updated = Store.now();
    }

    /** Keeps one favourite delivery and one favourite billing address per customer. */
    private void favourites(Address a, Req q) {
        List<Address> mine = s.addressesOf(a.customer);
        boolean fav = q.bool("is_favorite", false) || mine.stream().noneMatch(x -> x.favorite && x != a);
        boolean bill = q.bool("is_favorite_billing", false) || mine.stream().noneMatch(x -> x.favoriteBilling && x != a);
        if (fav) mine.forEach(x -> x.favorite = x == a);
        else a.favorite = false;
        if (bill) mine.forEach(x -> x.favoriteBilling = x == a);
        else a.favoriteBilling = false;
    }

    private Address ownAddress(Customer c, int id) {
        Address a = s.address(id);
        if (a == null || a.customer != c.id || a.deleted) throw new Fail(404, "Address " + id + " not found.");
        return a;
    }
    private List<Order> mine(Customer c) {
        return s.orders.stream().filter(od -> od.customer == c.id).sorted(Comparator.comparing(Order::date).reversed()).toList();
    }
    private Order ownOrder(Customer c, long id) {
        Order od = s.order(id);
        if (od == null || od.customer != c.id) throw new Fail(404, "Order " + id + " not found.");
        return od;
    }

    private Raw invoice(Order od) {
        JsonObject j = v.order(od);
        Address a = s.address(od.addressInvoice);
        List<String> lines = new ArrayList<>(List.of("Commande " + od.reference + " du " + od.date().substring(0, 10),
                a == null ? "" : a.firstname + " " + a.lastname + ", " + a.address1 + ", " + a.postcode + " " + a.city, ""));
        for (var e : j.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            lines.add(p.get("product_quantity").getAsInt() + " x " + p.get("product_name").getAsString() + " : " + eur(p, "total_price_tax_incl"));
        }
        lines.addAll(List.of("", "Total produits HT : " + eur(j, "total_products"), "Total produits TTC : " + eur(j, "total_products_wt"),
                "Livraison : " + eur(j, "total_shipping"), "R\u00e9ductions : " + eur(j, "total_discounts"), "Total pay\u00e9 : " + eur(j, "total_paid"),
                "Paiement : " + od.payment));
        return new Raw("application/pdf", Media.pdf("Facture FA" + String.format("%06d", od.id) + " - " + od.reference, lines));
    }

    private static String eur(JsonObject j, String key) { return String.format(Locale.FRANCE, "%.2f \u20ac", j.get(key).getAsDouble()); }
}
