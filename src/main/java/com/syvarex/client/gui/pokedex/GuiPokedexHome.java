/*
 * Draws a paged grid of national dex numbers, 30 per page in 5 rows of 6. Each cell shows a sprite
 * for a seen species or a plain three-digit number otherwise. The player can page with keys or the
 * mouse wheel, or filter species by a case-insensitive name search. Typing in the text field
 * rebuilds searchResults and sets the searching flag, which switches drawing, the page count and
 * the page label from dex numbers to result indices. The draw pass records the cell under the
 * mouse in the hovered fields, and a later click reads them to open the info screen for that
 * species.
 */
package com.syvarex.client.gui.pokedex;

import com.syvarex.client.gui.GuiHelper;
import com.syvarex.client.gui.GuiResources;
import com.syvarex.common.gui.ContainerEmpty;
import com.syvarex.common.pokedex.Pokedex;
import com.syvarex.core.enums.EnumSpecies;
import com.syvarex.core.util.helper.SpriteHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.input.Mouse;

public class GuiPokedexHome extends GuiContainer {
   /**
    * One-based page; wrapping in the key and wheel handlers keeps it between 1 and getMaxPages().
    */
   private int currentPage = 1;
   /**
    * Read once during setup to pick the starting page, then cleared so a later setup does not jump
    * back.
    */
   private Integer targetDexNum;
   private Pokedex pokedex;
   protected GuiTextField searchText;
   private ArrayList<EnumSpecies> searchResults;
   private boolean searching = false;
   /**
    * Search text to restore during setup; updateSearchResults keeps it equal to the field text, or
    * null when the field is empty.
    */
   private String targetSearch;
   private final int pokesPerPage = 30;
   private final int rowCount = 5;
   private final int rowPokeCount = 6;
   private final int spriteSize = 24;
   private final float scale = 2.0F;
   /**
    * Dex number under the mouse from the last draw, with 0 meaning none.
    */
   private Integer hoveredDex = 0;
   private int hoveredCol = 0;
   private int hoveredRow = 0;

   public GuiPokedexHome(int startDexNum) {
      super(new ContainerEmpty());
      this.targetDexNum = startDexNum;
   }

   public GuiPokedexHome(String prevNameSearch) {
      super(new ContainerEmpty());
      this.targetSearch = prevNameSearch;
   }

   public GuiPokedexHome() {
      super(new ContainerEmpty());
   }

   public void func_73866_w_() {
      this.pokedex = ClientPokedexManager.pokedex;
      this.searching = false;
      this.searchResults = new ArrayList<>();
      // The field is 200 wide and centred by subtracting half its width from the horizontal
      // midpoint.
      this.searchText = new GuiTextField(2, this.field_146289_q, this.field_146294_l / 2 - 100, (int)(this.field_146295_m / 1.0999999999999999) - 20, 200, 20);
      this.searchText.func_146203_f(32500);
      this.searchText.func_146195_b(true);
      // Restoring the search comes before the page lookup, because getPageFor depends on the
      // searching flag through getMaxPages().
      if (this.targetSearch != null) {
         this.searchText.func_146180_a(this.targetSearch);
         this.searching = true;
         this.updateSearchResults();
      }

      if (this.targetDexNum != null) {
         this.currentPage = this.getPageFor(this.targetDexNum);
         this.targetDexNum = null;
      }

      super.func_73866_w_();
   }

   public void func_146976_a(float renderPartialTicks, int mouseX, int mouseY) {
      this.field_146297_k.field_71446_o.func_110577_a(GuiResources.pokedexHomeBackground);
      GuiHelper.drawImageQuad(0.0D, 0.0D, this.field_146294_l, this.field_146295_m, 0.0D, 0.0D, 1.0D, 1.0D, this.field_73735_i);
      String currentPageMessage = "Page #" + this.currentPage + " " + this.getDexRange(this.currentPage);
      this.field_146289_q.func_78276_b(currentPageMessage, this.field_146294_l / 2 - this.field_146289_q.func_78256_a(currentPageMessage) / 2, this.toInt(this.field_146295_m / 1.085), 16777215);
      this.searchText.func_146194_f();
      // Worked layout for a 456 by 240 screen: paddingSplitX = 15 and maxX = 441. widthGap becomes
      // 65, then 75, then 73 after sideBuffer = 2. paddingSplitY = 40 and heightGap becomes 25,
      // then 29, with heightBuffer = 0.
      int paddingSplitX = this.toInt(this.field_146294_l / 15.2 / 2.0D);
      int paddingSplitY = this.field_146295_m / 3 / 2;
      int maxX = this.field_146294_l - paddingSplitX;
      int maxY = this.field_146295_m - paddingSplitY;
      int widthGap = this.toInt((maxX - 48.0F) / 6.0F);
      widthGap += widthGap / 6;
      int sideBuffer;
      widthGap -= sideBuffer = this.toInt(widthGap * 0.03D);
      int heightGap = this.toInt((maxY - 48.0F) / 6.0F);
      heightGap += heightGap / 6;
      int heightBuffer;
      heightGap -= heightBuffer = this.toInt(heightGap * 0.03D);
      GlStateManager.func_179094_E();
      float textScale = 2.0F;

      // Shrinks the text scale in steps of 0.05 until the scaled width of the caught count fits
      // within a 28th of the width.
      for(int textWidth = this.toInt(this.field_146289_q.func_78256_a(Integer.toString(this.pokedex.countCaught())) * textScale); textWidth > this.field_146294_l / 28; textWidth = this.toInt(this.field_146289_q.func_78256_a(Integer.toString(this.pokedex.countCaught())) * textScale)) {
         textScale -= 0.05F;
      }

      GlStateManager.func_179152_a(textScale, textScale, textScale);
      String caught = String.format("%03d", this.pokedex.countCaught());
      // Positions are divided by textScale because the matrix pushed above multiplies every
      // coordinate by it.
      this.field_146289_q.func_78276_b(caught, this.toInt(this.field_146294_l / 4.7D / textScale), this.toInt(this.field_146295_m / 17.0D / textScale), 16413256);
      String seen = String.format("%03d", this.pokedex.countSeen());
      this.field_146289_q.func_78276_b(seen, this.toInt(this.field_146294_l / 2.38D / textScale), this.toInt(this.field_146295_m / 17.0D / textScale), 16413256);
      GlStateManager.func_179121_F();
      GlStateManager.func_179094_E();
      // Scale 2 makes each 24-pixel sprite cover 48 screen pixels, which is why the hover tests
      // use 48 and cell positions are divided by scale before drawing.
      GlStateManager.func_179152_a(this.scale, this.scale, this.scale);
      boolean withinBounds = false;
      int counter;
      if (!this.searching) {
         // The first dex on page p is 30p - 29, so page 2 starts at 31.
         counter = this.currentPage * this.pokesPerPage - this.pokesPerPage + 1;

         for(int row = 0; row < this.rowCount; ++row) {
            for(int col = 0; col < this.rowPokeCount; ++col) {
               // The tint is reset for every cell because the colour state from the previous cell
               // would otherwise carry over.
               GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
               int dexNum = counter++;
               // On page 31 (901 to 930), only 901 to 905 are drawn; each later row breaks at once
               // because the counter keeps rising.
               if (dexNum > 905) {
                  break;
               }

               Optional<EnumSpecies> pokemonOpt = EnumSpecies.getFromDexUnsafe(dexNum);
               if (this.pokedex.hasSeen(dexNum) && pokemonOpt.isPresent()) {
                  this.bindPokeSprite(pokemonOpt.get());
                  int x = sideBuffer + paddingSplitX + widthGap * col;
                  int y = heightBuffer + paddingSplitY + heightGap * row;
                  // The hover test's edges are inclusive, so neighbouring cells can both match.
                  // Requiring hoveredDex to be 0 or this dex lets the cell that already holds the
                  // hover keep it.
                  if (this.isWithinBounds(mouseX, mouseY, x, y, 48) && (this.hoveredDex == 0 || this.hoveredDex == dexNum)) {
                     this.hoveredDex = dexNum;
                     this.hoveredCol = col;
                     this.hoveredRow = row;
                     withinBounds = true;
                     // Caught species draw at full colour, the hovered one at 0.75 and
                     // seen-but-uncaught ones dimmed to 0.4.
                     GlStateManager.func_179124_c(0.75F, 0.75F, 0.75F);
                  } else if (!this.pokedex.hasCaught(dexNum)) {
                     GlStateManager.func_179124_c(0.4F, 0.4F, 0.4F);
                  }

                  GuiHelper.drawImageQuad(x / this.scale, y / this.scale, this.spriteSize, this.spriteSize, 0.0D, 0.0D, 1.0D, 1.0D, this.field_73735_i);
               } else {
                  // Unseen entries show only their number, offset inside the cell where the sprite
                  // would be.
                  int textX = this.toInt(sideBuffer + paddingSplitX + widthGap * col + 10.909090909090908D);
                  int textY = heightBuffer + paddingSplitY + heightGap * row + 24;
                  this.field_146289_q.func_78276_b(String.format("%03d", dexNum), this.toInt(textX / this.scale), this.toInt(textY / this.scale), 3511710);
               }
            }
         }
      } else {
         // Search pages index searchResults from zero, so page p covers indices 30(p - 1) to 30p -
         // 1.
         counter = this.currentPage * this.pokesPerPage - this.pokesPerPage;

         for(int row = 0; row < this.rowCount; ++row) {
            for(int col = 0; col < this.rowPokeCount; ++col) {
               GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
               int index = counter++;
               if (index > this.searchResults.size() - 1) {
                  break;
               }

               EnumSpecies poke = this.searchResults.get(index);
               int dex = poke.getNationalPokedexInteger();
               Optional<EnumSpecies> pokemonOpt = EnumSpecies.getFromDexUnsafe(dex);
               if (this.pokedex.hasSeen(dex) && pokemonOpt.isPresent()) {
                  this.bindPokeSprite(pokemonOpt.get());
                  int x = sideBuffer + paddingSplitX + widthGap * col;
                  int y = heightBuffer + paddingSplitY + heightGap * row;
                  if (this.isWithinBounds(mouseX, mouseY, x, y, 48) && (this.hoveredDex == 0 || this.hoveredDex == dex)) {
                     this.hoveredDex = dex;
                     this.hoveredCol = col;
                     this.hoveredRow = row;
                     withinBounds = true;
                     GlStateManager.func_179124_c(0.75F, 0.75F, 0.75F);
                  } else if (!this.pokedex.hasCaught(dex)) {
                     GlStateManager.func_179124_c(0.4F, 0.4F, 0.4F);
                  }

                  GuiHelper.drawImageQuad(x / this.scale, y / this.scale, this.spriteSize, this.spriteSize, 0.0D, 0.0D, 1.0D, 1.0D, this.field_73735_i);
               } else {
                  int textX = this.toInt(sideBuffer + paddingSplitX + widthGap * col + 10.909090909090908D);
                  int textY = heightBuffer + paddingSplitY + heightGap * row + 24;
                  this.field_146289_q.func_78276_b(String.format("%03d", dex), this.toInt(textX / this.scale), this.toInt(textY / this.scale), 3511710);
               }
            }
         }
      }

      // Clearing the hover when no cell matched stops a click from opening a species that the
      // mouse has left.
      if (!withinBounds) {
         this.hoveredDex = 0;
         this.hoveredCol = 0;
         this.hoveredRow = 0;
      }

      GlStateManager.func_179121_F();
      // The label is drawn after the pop, so it uses unscaled coordinates. Adding 24, half the
      // 48-pixel cell, centres it over the cell, and subtracting 2 places it just above.
      if (this.hoveredDex != 0) {
         Optional<EnumSpecies> pokemonOpt = EnumSpecies.getFromDexUnsafe(this.hoveredDex);
         if (pokemonOpt.isPresent()) {
            String displayText = String.format("No. %03d %s", this.hoveredDex, pokemonOpt.get().name);
            int offsetX = this.field_146289_q.func_78256_a(displayText) / 2;
            int textX = this.toInt(sideBuffer + (paddingSplitX - offsetX) + widthGap * this.hoveredCol + 24.0D);
            int textY = heightBuffer + paddingSplitY + heightGap * this.hoveredRow - 2;
            this.field_146289_q.func_78276_b(displayText, textX, textY, 9501938);
         }
      }

   }

   protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
      this.searchText.func_146192_a(mouseX, mouseY, mouseButton);
      // A click opens the info screen only while a cell is hovered, using the value from the last
      // draw. Any non-empty search text is handed over with it.
      if (this.hoveredDex != 0) {
         Optional<EnumSpecies> pokemonOpt = EnumSpecies.getFromDexUnsafe(this.hoveredDex);
         if (pokemonOpt.isPresent()) {
            GuiPokedexInfo pokedexInfo = new GuiPokedexInfo(pokemonOpt.get());
            if (!this.searchText.func_146179_b().isEmpty()) {
               pokedexInfo.setPrevSearchText(this.searchText.func_146179_b());
            }

            Minecraft.func_71410_x().func_147108_a(pokedexInfo);
         }
      }

      super.func_73864_a(mouseX, mouseY, mouseButton);
   }

   protected void func_73869_a(char typedChar, int keyCode) throws IOException {
      // While the field has focus, key 1 (Escape in LWJGL) only removes focus and never reaches
      // the superclass. Every other key edits the field and rebuilds the results.
      if (this.searchText.func_146206_l()) {
         if (keyCode == 1) {
            this.searchText.func_146195_b(false);
         } else {
            String beforeText = this.searchText.func_146179_b();
            this.searchText.func_146201_a(typedChar, keyCode);
            this.searching = !this.searchText.func_146179_b().isEmpty();
            this.updateSearchResults();
            // The page resets only when the text changes, ignoring case, so keys that leave the
            // text unchanged keep the current page.
            if (!beforeText.equalsIgnoreCase(this.searchText.func_146179_b())) {
               this.currentPage = 1;
            }
         }
      } else {
         super.func_73869_a(typedChar, keyCode);
         // LWJGL codes for left, right, down, up, W, D, A and S. Left, down, A and S go back one
         // page and the rest go forward, wrapping at both ends.
         if (Arrays.asList(203, 205, 208, 200, 17, 32, 30, 31).contains(keyCode)) {
            int amount = Arrays.asList(203, 208, 30, 31).contains(keyCode) ? 1 : -1;
            int futurePage = this.currentPage - amount;
            this.currentPage = futurePage > this.getMaxPages() ? 1 : (futurePage < 1 ? this.getMaxPages() : futurePage);
         }

      }
   }

   private void updateSearchResults() {
      this.searchResults.clear();
      if (this.searching) {
         this.targetSearch = this.searchText.func_146179_b();

         // Matches species in enum order by case-insensitive substring, so an empty query is never
         // run; searching is false then and the results stay cleared.
         for(EnumSpecies poke : EnumSpecies.values()) {
            if (poke.name.toLowerCase().contains(this.targetSearch.toLowerCase())) {
               this.searchResults.add(poke);
            }
         }
      } else {
         this.targetSearch = null;
      }

   }

   private void bindPokeSprite(EnumSpecies pokemon) {
      // Always uses form 0, and the texture name is the three-digit dex number followed by the
      // extra suffix for that species and form.
      int form = pokemon.getFormEnum(0).getForm();
      String filePath = String.format("%03d", pokemon.getNationalPokedexInteger());
      filePath = filePath + SpriteHelper.getSpriteExtra(pokemon.name, form);
      this.field_146297_k.field_71446_o.func_110577_a(GuiHelper.checkSpecialTexture(filePath, "", false));
   }

   public void func_146274_d() throws IOException {
      // Paging by wheel runs before the superclass handles the same mouse event.
      this.handleMouseScroll();
      super.func_146274_d();
   }

   protected void handleMouseScroll() {
      int wheelDelta = Mouse.getEventDWheel();
      if (wheelDelta != 0) {
         // Only the sign of the wheel delta counts, so one event moves one page; scrolling up goes
         // back and scrolling down goes forward.
         wheelDelta = wheelDelta > 0 ? 1 : -1;
         int futurePage = this.currentPage - wheelDelta;
         this.currentPage = futurePage > this.getMaxPages() ? 1 : (futurePage < 1 ? this.getMaxPages() : futurePage);
      }

   }

   public int getMaxPages() {
      // 905 entries make 31 pages. An empty search still has page 1, so paging back from it cannot
      // reach page 0, whose first index would be -30.
      return this.searching ? Math.max(1, this.toInt(Math.ceil((double) this.searchResults.size() / this.pokesPerPage))) : this.toInt(Math.ceil(905 / (double) this.pokesPerPage));
   }

   public int getPageFor(int targetDex) {
      // Scans pages in order; a dex outside every page's range gives page 1. For example, dex 61
      // falls in 61 to 90 and gives page 3.
      for(int i = 1; i < this.getMaxPages() + 1; ++i) {
         int minDex = i * this.pokesPerPage - this.pokesPerPage + 1;
         int maxDex = minDex + this.pokesPerPage - 1;
         if (targetDex >= minDex && targetDex <= maxDex) {
            return i;
         }
      }

      return 1;
   }

   public String getDexRange(int page) {
      int minDex = page * this.pokesPerPage - this.pokesPerPage + 1;
      int maxDex = minDex + this.pokesPerPage - 1;
      if (maxDex > 905) {
         maxDex = 905;
      }

      // While searching, the label shows the first page number and the total result count: 7
      // results on page 1 give "(1-7)" and no results give "(0-0)".
      if (this.searching) {
         if (this.searchResults.isEmpty()) {
            minDex = 0;
         }

         maxDex = this.searchResults.size();
      }

      return String.format("(%s-%s)", minDex, maxDex);
   }

   private int toInt(double value) {
      // The cast truncates toward zero, so 65.5 becomes 65.
      return (int)value;
   }

   private boolean isWithinBounds(int mouseX, int mouseY, int minX, int minY, int size) {
      // Both ends are inclusive, so a size of 48 covers 49 pixels on each axis.
      return mouseX >= minX && mouseX <= minX + size && mouseY >= minY && mouseY <= minY + size;
   }
}
