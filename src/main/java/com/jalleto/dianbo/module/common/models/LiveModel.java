/*
 * Plain data holder for one live room card with no logic of its own: each getter returns the
 * stored field as is, so the shelfGoods list handed out is the same list object that was set, and
 * changes through it show up here. Fields never set stay null, 0 or false.
 */
package com.jalleto.dianbo.module.common.models;

import java.util.List;

/**
 * A live room card: cover, title, score badge and the goods on its shelf.
 */
public class LiveModel {
    /**
     * Items are GoodsModel, which notify bound views on change; the list itself does not.
     */
    private List<GoodsModel> shelfGoods;
    private int remainderShelfGoodsNum;
    private String title;
    private boolean goodsVideo;
    /**
     * Distance, score and hot value are held as display text, not numbers, so any formatting is
     * done by whoever sets them.
     */
    private String distance;
    private String score;
    /**
     * Kept as an int; CommonUtil.getLevelBg clamps it into its five badge colors, so 7 draws the
     * same as 4.
     */
    private int grade;
    private String coverUrl;
    private String hotValue;

    public List<GoodsModel> getShelfGoods() { return shelfGoods; }
    public void setShelfGoods(List<GoodsModel> shelfGoods) { this.shelfGoods = shelfGoods; }
    public int getRemainderShelfGoodsNum() { return remainderShelfGoodsNum; }
    public void setRemainderShelfGoodsNum(int remainderShelfGoodsNum) { this.remainderShelfGoodsNum = remainderShelfGoodsNum; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isGoodsVideo() { return goodsVideo; }
    public void setGoodsVideo(boolean goodsVideo) { this.goodsVideo = goodsVideo; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public int getGrade() { return grade; }
    public void setGrade(int grade) { this.grade = grade; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public String getHotValue() { return hotValue; }
    public void setHotValue(String hotValue) { this.hotValue = hotValue; }
}
