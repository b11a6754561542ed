package facebook

typealias FacebookSdk = com.facebook.FacebookSdk
