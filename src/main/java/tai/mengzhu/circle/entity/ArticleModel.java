/*
 * Holds one article's title, image address and content path, and supplies a fixed list of ten
 * articles for the list shown by Tab4Adapter. Setters return the same instance so calls can be
 * chained.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable with only String fields, so every field is written by Java
 * serialization.
 */
public class ArticleModel implements Serializable {
    private String title;
    private String img;
    private String url;

    /**
     * Stores the three values as given; nothing here checks for null or empty strings.
     */
    public ArticleModel(String title, String img, String url) {
        this.title = title;
        this.img = img;
        this.url = url;
    }

    /**
     * Builds a new ArrayList on each call, so a caller can add or remove entries without affecting
     * the ten items returned by the next call.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> list = new ArrayList<>();
        // Here img is a remote image address that Glide loads, while url is a plain relative path
        // to a text file, numbered 1 to 10 in list order.
        list.add(new ArticleModel("只要你会拍，日常生活也很美，15个日常拍照技巧快来学吧", "https://pics1.baidu.com/feed/a044ad345982b2b76b4ce6d7458e9de177099b80.jpeg@f_auto?token=49923137bde3f32f7b4a23d32b6012cf", "攻略/1.txt"));
        list.add(new ArticleModel("不是景色不美，是你拍摄时间不对，12个拍照技巧，拍美日常", "https://pics4.baidu.com/feed/b21c8701a18b87d680f96b750b4a45361e30fdf6.jpeg@f_auto?token=1787bd4851662f660b01b567ccc48b27", "攻略/2.txt"));
        list.add(new ArticleModel("9个拍照小技巧，一学就会，拍照自然好看、氛围感拉满", "https://pics7.baidu.com/feed/08f790529822720e806e5efb6713044bf31fab70.jpeg@f_auto?token=e9abedfcaf5a6fba01e49bf2d13b44ff", "攻略/3.txt"));
        list.add(new ArticleModel("旅行拍照包漂亮，这些拍照技巧，喜欢旅游的不能不知道", "https://pics0.baidu.com/feed/63d0f703918fa0ec153c7e4a54c528e03c6ddb5a.jpeg@f_auto?token=f952885b95f377add9d34b6f7d13b817", "攻略/4.txt"));
        list.add(new ArticleModel("掌握这11个摄影技巧，手机也能轻松拍大片", "https://pics0.baidu.com/feed/d043ad4bd11373f053cb43befdeee0f0faed0403.jpeg@f_auto?token=add5c5a544ddbe7c26445de08593738c", "攻略/5.txt"));
        list.add(new ArticleModel("时间找对了，随便一拍就好看，日常生活照片你就这么拍", "https://pics3.baidu.com/feed/09fa513d269759ee31bed3dfff6b17186c22df52.jpeg@f_auto?token=cd3ac757e455a48b0eb2b599ab108104", "攻略/6.txt"));
        list.add(new ArticleModel("6个手机拍照技巧，拍美日常风光，就是这么简单", "https://pics6.baidu.com/feed/1c950a7b02087bf46a8357f6c6df0d2211dfcf58.jpeg@f_auto?token=bf5c25fb2473d0e2b9ea90cb2bf25501", "攻略/7.txt"));
        list.add(new ArticleModel("10个夏天拍照技巧，生活照片拍自然，并不难", "https://pics1.baidu.com/feed/060828381f30e924f0cd2ace7c6f4e081c95f75d.jpeg@f_auto?token=3c93d5c77bd1c380a9302dbf31490fb0", "攻略/8.txt"));
        list.add(new ArticleModel("外出拍照姿势，一看就会，拍照漂亮出片率高", "https://pics2.baidu.com/feed/7a899e510fb30f242d3dde7632bda64dac4b03d2.jpeg@f_auto?token=a1802632e1444b02b3b91d6a232acce9", "攻略/9.txt"));
        list.add(new ArticleModel("日常照要如何拍，有效拍照的8个方法，拍照不费片", "https://pics4.baidu.com/feed/3b292df5e0fe9925e9d0688606ff80d48fb171ee.jpeg@f_auto?token=f108dcdf3e2f237d5019cc842ec363ad", "攻略/10.txt"));
        return list;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returning this allows chaining; e.g. model.setTitle(t).setUrl(u) updates both fields on the
     * same object.
     */
    public ArticleModel setImg(String img) {
        this.img = img;
        return this;
    }

    public ArticleModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public ArticleModel setUrl(String url) {
        this.url = url;
        return this;
    }
}
