/*
 * Holds one article, stored by Realm under its id and passed between fragments in a Bundle, which
 * is why it both extends RealmObject and is Serializable. Its fields are set only through the
 * four-argument constructor.
 */
package com.simple.solutions.myhealthcare.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class offlineArticle extends RealmObject implements Serializable {

    private String title;
    private String image;
    private String article;
    @PrimaryKey
    private String id;

    /**
     * Realm builds stored objects through a public no-argument constructor.
     */
    public offlineArticle() {
    }

    public offlineArticle(String title, String image, String article, String id) {
        this.title = title;
        this.image = image;
        this.article = article;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getArticle() {
        return article;
    }

    public String getId() {
        return id;
    }
}
