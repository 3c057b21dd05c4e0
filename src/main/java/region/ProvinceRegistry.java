/*
 * Registry of provincial-level regions, built per instance in an instance initializer. Each
 * Province is created with a name and a one-character abbreviation, the adjacency graph is wired
 * with chained addNeighbor calls, and the provinces are then stored in a set. findProvince looks a
 * province up by partial name and returns an empty Province when nothing matches.
 */
package region;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ProvinceRegistry {

    /**
     * Province does not override equals or hashCode, so membership is by object identity; a
     * Province built elsewhere with the same name is a different element.
     */
    private final Set<Province> provinces = new HashSet<>(32);

    {
        Province beiJing = new Province("北京市", "京");
        Province tianJin = new Province("天津市", "津");
        // shanXi holds 山西省 (晋), while shanxi further down holds 陕西省 (陕); the two variable names
        // differ only in letter case, so check which one a link needs.
        Province shanXi = new Province("山西省", "晋");
        Province heBei = new Province("河北省", "冀");
        Province neiMengGu = new Province("内蒙古自治区", "蒙");
        Province liaoNing = new Province("辽宁省", "辽");
        Province jiLin = new Province("吉林省", "吉");
        Province heiLongJiang = new Province("黑龙江省", "黑");
        Province shangHai = new Province("上海市", "沪");
        Province jiangSu = new Province("江苏省", "苏");
        Province zhejiang = new Province("浙江省", "浙");
        Province anhui = new Province("安徽省", "皖");
        Province fujian = new Province("福建省", "闽");
        Province jiangxi = new Province("江西省", "赣");
        Province shandong = new Province("山东省", "鲁");
        Province henan = new Province("河南省", "豫");
        Province hubei = new Province("湖北省", "鄂");
        Province hunan = new Province("湖南省", "湘");
        Province guangdong = new Province("广东省", "粤");
        Province guangxi = new Province("广西壮族自治区", "桂");
        Province hainan = new Province("海南省", "琼");
        Province chongqing = new Province("重庆市", "渝");
        Province sichuan = new Province("四川省", "川");
        Province guizhou = new Province("贵州省", "贵");
        Province yunnan = new Province("云南省", "云");
        Province xizang = new Province("西藏自治区", "藏");
        Province shanxi = new Province("陕西省", "陕");
        Province gansu = new Province("甘肃省", "甘");
        Province qinghai = new Province("青海省", "青");
        Province ningxia = new Province("宁夏回族自治区", "宁");
        Province xinjiang = new Province("新疆维吾尔自治区", "新");
        Province taiwan = new Province("台湾省", "台");
        // addNeighbor returns its receiver, so here xinjiang gains xizang, qinghai, gansu and
        // neiMengGu, and each of those gains xinjiang through the symmetric call.
        xinjiang.addNeighbor(xizang).addNeighbor(qinghai).addNeighbor(gansu).addNeighbor(neiMengGu);
        xizang.addNeighbor(qinghai).addNeighbor(sichuan).addNeighbor(yunnan);
        qinghai.addNeighbor(gansu).addNeighbor(sichuan).addNeighbor(shanXi);
        gansu.addNeighbor(neiMengGu).addNeighbor(shanxi).addNeighbor(sichuan).addNeighbor(chongqing).addNeighbor(ningxia);
        // Pairs linked earlier, such as gansu with ningxia here or liaoNing with jiLin below, hit
        // the contains check and leave both sets unchanged.
        ningxia.addNeighbor(shanxi).addNeighbor(gansu);
        neiMengGu.addNeighbor(heiLongJiang).addNeighbor(jiLin).addNeighbor(liaoNing).addNeighbor(heBei).addNeighbor(beiJing).addNeighbor(tianJin).addNeighbor(shanXi).addNeighbor(shanxi).addNeighbor(ningxia);
        shanxi.addNeighbor(shanXi).addNeighbor(henan).addNeighbor(hubei).addNeighbor(chongqing).addNeighbor(sichuan);
        sichuan.addNeighbor(yunnan).addNeighbor(guizhou).addNeighbor(chongqing);
        yunnan.addNeighbor(guizhou).addNeighbor(guangxi);
        guizhou.addNeighbor(hunan).addNeighbor(guangxi).addNeighbor(chongqing).addNeighbor(hubei);
        chongqing.addNeighbor(hubei).addNeighbor(hunan);
        hubei.addNeighbor(hunan).addNeighbor(henan).addNeighbor(anhui).addNeighbor(jiangxi);
        hunan.addNeighbor(jiangxi).addNeighbor(guangxi).addNeighbor(guangdong);
        guangxi.addNeighbor(guangdong).addNeighbor(hainan);
        guangdong.addNeighbor(hainan).addNeighbor(fujian).addNeighbor(jiangxi);
        jiangxi.addNeighbor(fujian).addNeighbor(anhui).addNeighbor(zhejiang);
        fujian.addNeighbor(zhejiang);
        zhejiang.addNeighbor(shangHai).addNeighbor(anhui).addNeighbor(jiangSu);
        anhui.addNeighbor(jiangSu).addNeighbor(shangHai).addNeighbor(shandong);
        jiangSu.addNeighbor(shandong).addNeighbor(shangHai);
        shandong.addNeighbor(heBei).addNeighbor(beiJing).addNeighbor(tianJin);
        shanXi.addNeighbor(heBei).addNeighbor(henan);
        heBei.addNeighbor(beiJing).addNeighbor(tianJin).addNeighbor(shandong).addNeighbor(liaoNing);
        beiJing.addNeighbor(tianJin).addNeighbor(liaoNing).addNeighbor(shandong);
        liaoNing.addNeighbor(jiLin);
        jiLin.addNeighbor(liaoNing).addNeighbor(heiLongJiang);
        // Only the provinces passed here can be found by findProvince; neighbour links alone do
        // not put a province into the set.
        addProvinces(
                beiJing, tianJin, shanXi, heBei,
                neiMengGu, liaoNing, jiLin, heiLongJiang,
                shangHai, jiangSu, zhejiang, anhui,
                fujian, jiangxi, shandong, henan,
                hubei, hunan, guangdong, guangxi,
                hainan, chongqing, sichuan, guizhou,
                yunnan, xizang,
                shanxi, gansu, qinghai, ningxia, xinjiang
        );
    }

    private void addProvinces(Province... provinces) {
        this.provinces.addAll(Arrays.asList(provinces));
    }

    /**
     * Null or empty input returns a new Province with empty name and abbreviation instead of null,
     * so callers can test isComplete(). Because a HashSet has no defined order, a short input that
     * matches several names, such as 江, may return either 江苏省 or 江西省.
     */
    public Province findProvince(String pvcName) {
        if (TextUtils.isEmpty(pvcName)) {
            return new Province("", "");
        }
        // Removing 省 lets both 河北省 and 河北 match 河北省 through contains. Names without 省, such as
        // 北京市, match whenever the input is a substring of them, for example 北京.
        pvcName = pvcName.replace("省", "");
        for (Province province : provinces) {
            if (province.name.contains(pvcName)) {
                return province;
            }
        }
        // When nothing matches, a fresh empty placeholder is returned, the same as for empty
        // input.
        return new Province("", "");
    }
}
