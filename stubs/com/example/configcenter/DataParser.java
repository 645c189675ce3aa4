// Stand-in for the config center's parser of a config's key/value data into its model.
package com.example.configcenter;

import java.util.Map;

public interface DataParser<T> {
    T parse(Map<String, String> config);
}
