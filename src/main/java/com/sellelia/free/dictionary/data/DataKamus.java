package com.sellelia.free.dictionary.data;

/**
 * Plain mutable record with public fields and no checks on the values stored.
 */
public class DataKamus {
    /**
     * id
     * */
    public int id;

    /**
     * isi kata
     * */
    public String word;

    /**
     * arti kata
     * */
    public String definition;

    /**
     * sumber
     * */
    public int source;

    /**
     * user data
     * */
    public int userData;

}
