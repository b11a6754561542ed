package keyvalues

class KeysMap(val capacity: Int) : HashMap<String, String>()
