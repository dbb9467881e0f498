/*
 * One remote ad entry: the network type, the ids and the weight that the ad loaders read.
 */
package app.ads.config;

/**
 * 一条广告配置
 */
public class AdConfigItem {
    public String type;
    public String adMobId;
    public String encodedId;
    public int weight;
}
