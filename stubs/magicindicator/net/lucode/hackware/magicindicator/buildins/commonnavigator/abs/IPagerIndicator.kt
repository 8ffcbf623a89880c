// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), a library that Maven Central
// does not serve: written from the project's callers. The mark under the selected title. The app's adapters give none, so the navigator draws none.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

interface IPagerIndicator
