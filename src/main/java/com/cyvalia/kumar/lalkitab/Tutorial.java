package com.cyvalia.kumar.lalkitab;

/**
 * One entry of a topic list: its header and the name of its page under assets/www.
 */
public class Tutorial {
    private String topic;
    private String link;

    public Tutorial(String topic, String link, String number) {
        this.topic = topic;
        this.link = link;
    }

    public String getTopic() {
        return topic;
    }

    public String getLink() {
        return link;
    }
}
